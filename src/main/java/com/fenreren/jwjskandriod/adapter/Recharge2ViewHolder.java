/*
 * Keeps the five text views of one recharge-record row so an adapter can set price, time, count
 * and balance text directly on each bind.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

public class Recharge2ViewHolder extends RecyclerView.ViewHolder {
    public TextView  tvPrice;
    public TextView  tv_time;
    public TextView  tvShengyu;  //阅币余额与时间的距离
    public TextView  tvValidityPeriod;  //阅币余额
    public TextView  tv_num;   //数量
    public Recharge2ViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_num= itemView.findViewById(R.id.tv_num);
        tvValidityPeriod=itemView.findViewById(R.id.tvValidityPeriod);
       tvShengyu=itemView.findViewById(R.id.tvShengyu);
       tv_time=itemView.findViewById(R.id.tv_time);
       // The price field is read from the id tv_price, not tvPrice, unlike the other fields, whose
       // ids match their names.
       tvPrice=itemView.findViewById(R.id.tv_price);
    }
}
