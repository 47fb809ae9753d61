/*
 * Looks up the name, time, ip and select text views of one login device row once per holder, so
 * the adapter binds rows by setting these public fields.
 */
package com.fenreren.jwjskandriod.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;

/**
 * Row holder of the login devices list (layout device_item).
 */
public class DeviceViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_name;
    public TextView tv_time;
    public TextView tv_ip;
    public TextView tv_select;

    public DeviceViewHolder(@NonNull View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        tv_ip = itemView.findViewById(R.id.tv_ip);
        // tv_select is a plain text view; what it shows is left to the adapter.
        tv_select = itemView.findViewById(R.id.tv_select);
    }
}
