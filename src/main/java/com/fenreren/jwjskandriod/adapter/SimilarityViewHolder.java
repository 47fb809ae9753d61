/*
 * Holds the views of one similar-book card: cover image, outer frame, name, author, a short info
 * line, a tag and a follow label. An adapter creates it once per card and afterwards only sets
 * text, images and click handlers on these fields.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class SimilarityViewHolder extends RecyclerView.ViewHolder {
    public ImageView img_similarity_item;//图标
    public ConstraintLayout cl_similarity;  //整个矩形框
    public TextView tv_bookname;  //书名
    public TextView tv_book_author;   //作者
    public TextView tv_book_text; //漫节.免费.作品相关
    public TextView tv_similarity_tab;  //标签
    public TextView tv_collet;   //追

    /**
     * All seven lookups happen here; a layout that lacks one of these ids leaves that field null,
     * and any later call on it fails.
     */
    public SimilarityViewHolder(@NonNull View itemView) {
        super(itemView);
        cl_similarity=itemView.findViewById(R.id.cl_similarity);
        tv_bookname=itemView.findViewById(R.id.tv_bookname);
        tv_book_author=itemView.findViewById(R.id.tv_book_author);
        tv_book_text=itemView.findViewById(R.id.tv_book_text);
        tv_similarity_tab=itemView.findViewById(R.id.tv_similarity_tab);
        tv_collet=itemView.findViewById(R.id.tv_collet);
        img_similarity_item=itemView.findViewById(R.id.img_similarity_item);
    }
}
