/*
 * Holds direct references to the views of one purchase list row: an icon, the outer frame, the
 * book name, a count line and a tag. A RecyclerView adapter can then fill them on each bind
 * without searching the layout again.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class PurchaseViewHolder extends RecyclerView.ViewHolder {
    public ImageView img_purchase_item;//图标
    public ConstraintLayout cl_purchase;  //整个矩形框
    public TextView tv_bookname_purchase;  //书名
    public TextView tv_book_purchase;   //几个字
    public TextView tv_purchase_tab;  //标签

    /**
     * Looks up each view once, when the row is created; the item layout must contain all five ids,
     * since findViewById returns null for an id it cannot find.
     */
    public PurchaseViewHolder(@NonNull View itemView) {
        super(itemView);
        cl_purchase=itemView.findViewById(R.id.cl_purchase);
        tv_bookname_purchase=itemView.findViewById(R.id.tv_bookname_purchase);
        tv_book_purchase=itemView.findViewById(R.id.tv_book_purchase);
        tv_purchase_tab=itemView.findViewById(R.id.tv_purchase_tab);
        img_purchase_item=itemView.findViewById(R.id.img_purchase_item);
    }
}
