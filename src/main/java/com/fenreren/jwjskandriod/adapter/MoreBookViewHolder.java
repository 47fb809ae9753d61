/*
 * Holds the views of one RecyclerView row, a container, an image and four text views. They are
 * found once when the holder is created, so binding code reads them straight from public fields.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class MoreBookViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout cl_morebook;
    public ImageView img_morebook_item;
    public TextView tv_bookname;
    public TextView tv_morebook_tab;
    public TextView tv_book_author;
    public TextView tv_book_text;


    public MoreBookViewHolder(View itemView) {
        // Lookup order does not matter; each field is null if the row layout lacks its id.
        super(itemView);
        this.cl_morebook = itemView.findViewById(R.id.cl_morebook);
        this.img_morebook_item = itemView.findViewById(R.id.img_morebook_item);
        this.tv_bookname = itemView.findViewById(R.id.tv_bookname);
        this.tv_book_author = itemView.findViewById(R.id.tv_book_author);
        this.tv_book_text = itemView.findViewById(R.id.tv_book_text);
        this.tv_morebook_tab = itemView.findViewById(R.id.tv_morebook_tab);

    }
}
