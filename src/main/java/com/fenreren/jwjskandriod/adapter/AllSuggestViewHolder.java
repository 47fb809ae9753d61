/*
 * Caches the views of one RecyclerView row, found by id once in the constructor. An adapter can
 * then fill the row's container, image and four text views through public fields without searching
 * the view tree on every bind.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class AllSuggestViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout cl_allsuggest;
    public ImageView img_allsuggest_item;
    public TextView tv_bookname_allsuggest;
    public TextView tv_book_allsuggest;
    public TextView tv_allsuggest_tab;
    public TextView tv_book_author;

    public AllSuggestViewHolder(View itemView) {
        // The row layout must define every id looked up here; a missing one leaves its field null.
        super(itemView);
        this.cl_allsuggest = itemView.findViewById(R.id.cl_allsuggest);
        this.img_allsuggest_item = itemView.findViewById(R.id.img_allsuggest_item);
        this.tv_bookname_allsuggest = itemView.findViewById(R.id.tv_bookname_allsuggest);
        this.tv_book_allsuggest = itemView.findViewById(R.id.tv_book_allsuggest);
        this.tv_allsuggest_tab = itemView.findViewById(R.id.tv_allsuggest_tab);
        this.tv_book_author = itemView.findViewById(R.id.tv_book_author);
    }
}
