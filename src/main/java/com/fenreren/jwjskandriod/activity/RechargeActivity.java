/*
 * Shows the user's recharge history in a vertical list. afterCreate posts one request for the
 * records and, on a 200 response code, hands the data to RechargeAdapter. The adapter replaces its
 * own copy and redraws. Each row shows the payment amount, the coin amount and the creation time.
 * The request callback uses the adapter created in setListener.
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
import com.fenreren.jwjskandriod.adapter.RechargeViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.UserRechargeResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的充值页面
 */
public class RechargeActivity extends BaseActivity {
    private RecyclerView rv_recharge;
    private final List<String> mList = new ArrayList<>();
    private RechargeAdapter adapter;

    @Override
    public void findView() {
        setTitle("我的充值");
        rv_recharge = findViewById(R.id.rv_recharge);
        rv_recharge.setNestedScrollingEnabled(false);
        rv_recharge.setFocusable(false);
        //item刷新时的动画，取消闪烁
        rv_recharge.getItemAnimator().setChangeDuration(0);
        rv_recharge.setLayoutManager(new LinearLayoutManager(this));
        rv_recharge.addItemDecoration(new LinearLayouDecoration(this,
                2, R.dimen.border8, R.color.transparent));

    }

    @Override
    public void setListener() {
        adapter = new RechargeAdapter(this);
        rv_recharge.setAdapter(adapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void afterCreate() {
        // Non-200 codes and failures leave the list as it was, with no message to the user.
        FFNetWorkCallBack<UserRechargeResponse> callBack = new FFNetWorkCallBack<UserRechargeResponse>() {
            @Override
            public void onSuccess(UserRechargeResponse userRechargeResponse) {
                if (userRechargeResponse.getCode()==200) {
                    adapter.setData(userRechargeResponse.getData());
                }
            }

            @Override
            public boolean onFail(UserRechargeResponse e) {
                return false;
            }
        };
        // Requests only the first page, offset 0 and at most 10 records; the JSON text is parsed
        // into a fastjson JSONObject before being passed to post.
        String params = "{\"offset\":0,\"limit\":10}";
        post(Url.listUserRecharge,null, UserRechargeResponse.class, callBack, JSONObject.parseObject(params));
    }

    public class RechargeAdapter extends BaseRecyclerAdapter<RechargeViewHolder> {

        /**
         * The adapter's own list; setData and addData change it and then notify the RecyclerView.
         */
        private final List<UserRechargeResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public RechargeAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<UserRechargeResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears and then appends, so the list holds only the new data; with null input the list
         * is emptied and addData returns without notifying.
         */
        public void setData(List<UserRechargeResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.recharge_item, parent, false);
            RechargeViewHolder rechargeViewHolder = new RechargeViewHolder(view);
            // 设置item对象是不回收状态
            rechargeViewHolder.setIsRecyclable(false);
            return rechargeViewHolder;
        }

        @Override
        public RechargeViewHolder getViewHolder(View view) {
            return new RechargeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RechargeViewHolder viewHolder, int position, boolean isItem) {
            // The payment amount is formatted by StUtils.percentage and prefixed with the yuan
            // sign; the coin amount is shown as stored, followed by the 完结币 label.
            viewHolder.tv_num.setText("￥ "+ StUtils.percentage(mData.get(position).getPaymentAmount()));
            viewHolder.tv_price.setText(mData.get(position).getAmount()+"完结币");
            // createTime is turned into its string form before FFUtils.stringToDates formats it
            // for display.
            viewHolder.tv_time.setText(FFUtils.stringToDates(String.valueOf(mData.get(position).getCreateTime())));
        }

        @Override
        public int getAdapterItemCount() {
            //这个方法返回要显示的条数
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            //这里可以判断需要显示的布局
            //为了方便，直接返回position了
            return position;
        }
    }


}
