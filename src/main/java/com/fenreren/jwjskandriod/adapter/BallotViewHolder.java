/*
 * Keeps the four views of one row, three text views and an image, looked up once so an adapter can
 * bind each row without repeated findViewById calls.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class BallotViewHolder extends RecyclerView.ViewHolder {

    public TextView tv_num;
    public TextView tv_userName;
    public TextView tv_poll;
    public ImageView img_head;

    public BallotViewHolder(View itemView) {
        super(itemView);
        tv_num = itemView.findViewById(R.id.tv_num);
        tv_userName = itemView.findViewById(R.id.tv_userName);
        tv_poll = itemView.findViewById(R.id.tv_poll);
        img_head = itemView.findViewById(R.id.img_head);
    }
}
