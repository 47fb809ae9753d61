/*
 * Caches the views of one grid cell for choosing a VIP background: the background image, the
 * frame, the level name and two selection marks, so an adapter can update them per cell.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class VipBgViewHolder extends RecyclerView.ViewHolder {
    public ImageView img_grid; //背景图
    public ConstraintLayout cl_grid_item;  //整个矩形框
    public TextView tv_name; //星级
    public ImageView img_selct_two; ;//右下角的选中的
    public ImageView img_selct_one;

    /**
     * The two selection images are looked up separately, so an adapter can show or hide each one
     * on its own for the selected cell.
     */
    public VipBgViewHolder(@NonNull View itemView) {
        super(itemView);
        cl_grid_item=itemView.findViewById(R.id.cl_grid_item);
        img_grid=itemView.findViewById(R.id.img_grid);
        tv_name=itemView.findViewById(R.id.tv_name);
        img_selct_one=itemView.findViewById(R.id.img_selct_one);
        img_selct_two=itemView.findViewById(R.id.img_selct_two);

    }
}
