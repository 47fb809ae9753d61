/*
 * Shows the account's login records (device name, login time, IP), fetched once when the screen
 * opens. afterCreate posts this device's ID as a JSON body to the login-record endpoint. On code
 * 200 it hands the list to DeviceAdapter, which replaces its rows and redraws. The first row shows
 * the tv_select marker, and every other row hides it.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.DeviceViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.model.LoginRecordResponse;
import com.fenreren.jwjskandriod.util.PhoneInfoUtils;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_device;
    }

    RecyclerView rv_device;

    @Override
    public void findView() {
        setTitle("登录设备");
        rv_device = findViewById(R.id.rv_device);
        // Nested scrolling and focus are turned off on the list.
        rv_device.setNestedScrollingEnabled(false);
        rv_device.setFocusable(false);
        rv_device.setLayoutManager(new LinearLayoutManager(this));
        rv_device.addItemDecoration(new LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent));
        // A zero change duration makes item changes redraw at once, without the change animation.
        rv_device.getItemAnimator().setChangeDuration(0);
        // afterCreate's callback writes into this adapter, so it must exist before that response
        // arrives.
        adapter = new DeviceAdapter(DeviceActivity.this);
        rv_device.setAdapter(adapter);
    }

    @Override
    public void afterCreate() {
        final String url = Url.listLoginRecord;
        FFNetWorkCallBack<LoginRecordResponse> recordCallBack = new FFNetWorkCallBack<LoginRecordResponse>() {
            @Override
            public void onSuccess(LoginRecordResponse result) {
                // Any other code leaves the list as it was, with no message shown.
                if (result.getCode() == 200) {
                    adapter.setData(result.getData());
                }
            }

            @Override
            public boolean onFail(LoginRecordResponse result) {
                return false;
            }

        };
        String deviceId = PhoneInfoUtils.getUniqueID();
        // Wraps the device ID as {"deviceId": ...}, then parses it into the JSONObject that is
        // sent as the request body.
        String data = "{\"deviceId\":\"" + deviceId + "\"}";
        JSONObject param = JSONObject.parseObject(data);
        post(url, "", LoginRecordResponse.class, recordCallBack, param);
    }

    @Override
    public void setListener() {

    }

    DeviceAdapter adapter;

    public class DeviceAdapter extends BaseRecyclerAdapter<DeviceViewHolder> {
        private final Context context;
        private final List<LoginRecordResponse.DataBean> mData = new ArrayList<>();

        public DeviceAdapter(Context context) {
            this.context = context;
        }

        /**
         * Appends to the rows already held; a null list is ignored and triggers no redraw.
         */
        public void addData(List<LoginRecordResponse.DataBean> datas) {
            if (datas != null) {
                mData.addAll(datas);
                notifyDataSetChanged();
            }
        }

        /**
         * Replaces the contents by clearing first and then appending through addData.
         */
        public void setData(List<LoginRecordResponse.DataBean> datas) {
            mData.clear();
            addData(datas);
        }

        @Override
        public DeviceViewHolder getViewHolder(View view) {
            return new DeviceViewHolder(view);
        }

        @Override
        public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.device_item, parent, false);
            DeviceViewHolder viewHolder = new DeviceViewHolder(view);
            // Holders are marked non-recyclable, so rows scrolled off screen are discarded instead
            // of being reused for other positions.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(DeviceViewHolder holder, final int position, boolean isItem) {

            holder.tv_name.setText(mData.get(position).getDeviceName());
            holder.tv_time.setText("登录时间：" + FFUtils.dealDateFormat(mData.get(position).getCreateTime()));
            holder.tv_ip.setText("登录IP：" + mData.get(position).getIp());

            // Only position 0 shows tv_select; the else branch hides it on every other row.
            if (position == 0) {
                holder.tv_select.setVisibility(View.VISIBLE);
            } else {
                holder.tv_select.setVisibility(View.GONE);
            }
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returning the position as the view type makes every row its own type, so no holder
            // is shared between positions.
            return position;
        }
    }
}
