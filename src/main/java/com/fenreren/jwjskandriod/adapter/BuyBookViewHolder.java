/*
 * Looks up the four text views of one purchase details row once, when the holder is made, so
 * binding a row only sets text on these public fields.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

/**
 * Row holder of the purchase details list (layout buybookdetails_item).
 */
public class BuyBookViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_name;
    public TextView tv_time;
    public TextView tv_price;
    public TextView tvGiftBalance;

    public BuyBookViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_price = itemView.findViewById(R.id.tv_price);
        // Found by id like the rest; if the row's layout lacks that id, the field is null.
        tvGiftBalance = itemView.findViewById(R.id.tvGiftBalance);
    }
}
