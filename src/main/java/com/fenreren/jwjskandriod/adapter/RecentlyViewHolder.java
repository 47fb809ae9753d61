/*
 * Caches the views of one recently-read list row, namely the icon, title, time, divider and a
 * multi-select area, so an adapter binding many rows reuses them instead of searching the layout
 * on every bind.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class RecentlyViewHolder extends RecyclerView.ViewHolder {
    public ImageView img_recently_item;//图标
    public ConstraintLayout cl_recently_item;//整个item
    public TextView tv_title; //标题
    public TextView   tv_time;//时间
    public ImageView img_fag; //分割线
    public LinearLayout ll_recently;//多选
    /**
     * Each lookup runs once per created row; every id must exist in the row layout, or the
     * matching field is null and later use of it fails.
     */
    public RecentlyViewHolder(@NonNull View itemView) {
        super(itemView);
        cl_recently_item= itemView.findViewById(R.id.cl_recently_item);
        img_recently_item= itemView.findViewById(R.id.img_recently_item);
        tv_title=itemView.findViewById(R.id.tv_title);
       tv_time=itemView.findViewById(R.id.tv_time);
       img_fag=itemView.findViewById(R.id.img_fag);
       ll_recently=itemView.findViewById(R.id.ll_recently);
    }
}
