/*
 * Caches the views of one row, its container, two images and two text views, so the adapter can
 * bind them through public fields without repeated lookups.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class ManageViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout ll_item;
    public ImageView img_manage_book;
    public TextView txt_manage_book;
    public ImageView img_xuan;
    public TextView tv_collet;


    public ManageViewHolder(View itemView) {
        // The id ll_item resolves to a ConstraintLayout here; a missing id leaves its field null.
        super(itemView);
         this.ll_item = itemView.findViewById(R.id.ll_item);
         this.img_manage_book = itemView.findViewById(R.id.img_manage_book);
         this.txt_manage_book = itemView.findViewById(R.id.txt_manage_book);
         this.img_xuan = itemView.findViewById(R.id.img_xuan);
         this.tv_collet = itemView.findViewById(R.id.tv_collet);
    }
}
