/*
 * Caches the views of one RecyclerView row: a container layout, four text views and an image. The
 * adapter binds them through public fields instead of searching the view tree each time.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class DerivativeViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout cl_derivate;
    public TextView tv_title;
    public TextView tv_author;
    public TextView tv_title_grid;
    public ImageView img_hot;
    public TextView tv_num;


    public DerivativeViewHolder(View itemView) {
        // All ids must exist in the inflated row; any missing one leaves its field null.
        super(itemView);


        this.cl_derivate = itemView.findViewById(R.id.cl_derivate);
        this.tv_title = itemView.findViewById(R.id.tv_title);
        this.tv_author = itemView.findViewById(R.id.tv_author);
        this.tv_title_grid = itemView.findViewById(R.id.tv_title_grid);
        this.img_hot = itemView.findViewById(R.id.img_hot);
        this.tv_num = itemView.findViewById(R.id.tv_num);
    }
}
