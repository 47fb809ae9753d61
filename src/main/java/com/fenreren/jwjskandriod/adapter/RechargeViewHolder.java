package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

/**
 * Row holder of the recharge and purchase record lists (layouts recharge_item and
 * recharge_item_purchase_rewards; tvBookName exists only in the latter, else it is null).
 */
public class RechargeViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_num;
    public TextView tv_price;
    public TextView tv_time;
    public TextView tvBookName;

    public RechargeViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_num = itemView.findViewById(R.id.tv_num);
        tv_price = itemView.findViewById(R.id.tv_price);
        tv_time = itemView.findViewById(R.id.tv_time);
        tvBookName = itemView.findViewById(R.id.tvBookName);
    }
}
