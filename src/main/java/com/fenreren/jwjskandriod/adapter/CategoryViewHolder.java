/*
 * Holds the views of one list row, found once at construction so an adapter can bind them through
 * public fields. These are text views for name, price, info and two tags, several container
 * layouts, and the images img_down and img_del.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout cl_down;
    public TextView tv_price;
    public TextView tv_info;
    public LinearLayout ll_mark;
    /**
     * img_line is typed as a plain View, so the layout may use any view type for it, and only View
     * methods are available on this field.
     */
    public View img_line;
    public TextView tv_name;
    public TextView tvTag2;
    public TextView tvTag1;
    public ImageView img_down;
    public LinearLayout ll_item;
    public ImageView img_del;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        this.cl_down = itemView.findViewById(R.id.cl_down);
        this.tv_price = itemView.findViewById(R.id.tv_price);
        this.tv_info = itemView.findViewById(R.id.tv_info);
        this.ll_mark = itemView.findViewById(R.id.ll_mark);
        this.img_line = itemView.findViewById(R.id.img_line);
        this.tv_name = itemView.findViewById(R.id.tv_name);
        this.tvTag2 = itemView.findViewById(R.id.tvTag2);
        this.tvTag1 = itemView.findViewById(R.id.tvTag1);
        this.img_down = itemView.findViewById(R.id.img_down);
        this.ll_item = itemView.findViewById(R.id.ll_item);
        this.img_del = itemView.findViewById(R.id.img_del);
    }
}
