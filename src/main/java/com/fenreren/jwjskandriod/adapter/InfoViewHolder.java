/*
 * Holds one grid item's views, a container, an image and three text views including tv_time. They
 * are found once in the constructor so the adapter binds them through public fields.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout ll_grid_item;
    public ImageView img_grid_book;
    public TextView txt_grid_book;
    public TextView tv_jindu;
    public TextView tv_time;



    public InfoViewHolder(View itemView) {
        // Fields for ids missing from the inflated layout stay null.
        super(itemView);
         this.ll_grid_item = itemView.findViewById(R.id.ll_grid_item);
         this.img_grid_book = itemView.findViewById(R.id.img_grid_book);
         this.txt_grid_book = itemView.findViewById(R.id.txt_grid_book);
         this.tv_jindu = itemView.findViewById(R.id.tv_jindu);
         this.tv_time = itemView.findViewById(R.id.tv_time);
    }
}
