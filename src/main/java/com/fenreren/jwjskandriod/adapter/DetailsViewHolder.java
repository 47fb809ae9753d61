/*
 * Holds one grid item's container, image and two text views, looked up once when the holder is
 * made so binding code can reach them through public fields.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class DetailsViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout ll_grid_item;
    public ImageView img_grid_book;
    public TextView txt_grid_book;
    public TextView tv_jindu;

    public DetailsViewHolder(View itemView) {
        // A field stays null if its id is absent from the inflated layout.
        super(itemView);
        this.ll_grid_item = itemView.findViewById(R.id.ll_grid_item);
        this.img_grid_book = itemView.findViewById(R.id.img_grid_book);
        this.txt_grid_book = itemView.findViewById(R.id.txt_grid_book);
        this.tv_jindu = itemView.findViewById(R.id.tv_jindu);
    }
}
