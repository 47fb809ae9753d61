/*
 * Holds the views of one list row, looked up once when the holder is created. Binding code can
 * then set the container, four text views and the image directly through public fields, without
 * searching the view tree on every bind.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class AllStackViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout cl_allstack_list;
    public TextView tv_bookname_allstack;
    public TextView tv_book_author;
    public TextView tv_book_info;
    public TextView tv_allstack_tab;
    public ImageView img_allstack_item;

    public AllStackViewHolder(View itemView) {
        // Each lookup returns null if the inflated row layout lacks that id, so the layout must
        // contain all of them.
        super(itemView);
        this.cl_allstack_list = itemView.findViewById(R.id.cl_allstack_list);
        this.tv_bookname_allstack = itemView.findViewById(R.id.tv_bookname_allstack);
        this.tv_book_author = itemView.findViewById(R.id.tv_book_author);
        this.tv_book_info = itemView.findViewById(R.id.tv_book_info);
        this.tv_allstack_tab = itemView.findViewById(R.id.tv_allstack_tab);
        this.img_allstack_item = itemView.findViewById(R.id.img_allstack_item);
    }
}
