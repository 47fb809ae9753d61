/*
 * Shows the user's monthly subscription purchases in a vertical list. The first onCreateView call
 * inflates the layout and then runs three steps in order: setViewId configures the RecyclerView,
 * setListener attaches a PurchaseMonthlyAdapter, and afterCreate posts to the monthly-subscribe
 * list endpoint through the hosting FFActivity. A reply with code 200 replaces the adapter's rows,
 * and this code leaves the list unchanged on any other reply. Each row shows the payment amount, a
 * label chosen by subscription type and the formatted creation time.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.RechargeViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.UserRechargeResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

public class PurchaseMonthlyFragment extends Fragment {
    private final List<String> mList = new ArrayList<>();
    private final String key;
    private final String value;
    private View view;
    private RecyclerView rv_space;
    private PurchaseMonthlyAdapter adapter;

    /**
     * Leaves key and value null. Android uses a no-argument constructor when it recreates a
     * fragment, so this one must stay.
     */
    public PurchaseMonthlyFragment() {
        this(null, null);
    }

    public PurchaseMonthlyFragment(String k, String v) {
        key = k;
        value = v;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in a field, so setup and the request run only on the first
        // call. Later calls return the same view and do not fetch again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_purchaseinfo, container, false);
            // setViewId must run before setListener, because setListener uses rv_space and
            // setViewId is what assigns it.
            setViewId();
            setListener();
        }
        return view;
    }

    public void setViewId() {
        rv_space = view.findViewById(R.id.rv_rechargeinfo);
        rv_space.setNestedScrollingEnabled(false);
        rv_space.setFocusable(false);
        rv_space.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_space.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.border, R.color.transparent));
    }

    public void setListener() {
        rv_space.getItemAnimator().setChangeDuration(0);
        adapter = new PurchaseMonthlyAdapter(getActivity());
        rv_space.setAdapter(adapter);
        // The request starts only after the adapter is attached, because the success callback
        // writes into adapter.
        afterCreate();
    }

    public void afterCreate() {
        ((FFActivity) getActivity()).post(Url.listUserMonthSubscribe, null, UserRechargeResponse.class, new FFNetWorkCallBack<UserRechargeResponse>() {
            @Override
            public void onSuccess(UserRechargeResponse data) {
                // Only code 200 fills the list. A reply with any other code is ignored here.
                if (data.getCode() == 200) {
                    adapter.setData(data.getData());
                }
            }

            @Override
            public boolean onFail(UserRechargeResponse failResponse) {
                return false;
            }
        }, JSONObject.parseObject("{}"));
    }

    public class PurchaseMonthlyAdapter extends BaseRecyclerAdapter<RechargeViewHolder> {
        private final List<UserRechargeResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public PurchaseMonthlyAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<UserRechargeResponse.DataBean> data) {
            // A null list is skipped, which leaves mData as it was and triggers no redraw.
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Replaces rather than appends: the old rows are cleared first, and the new ones then go
         * through addData.
         */
        public void setData(List<UserRechargeResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {

            View rootView = LayoutInflater.from(context).inflate(R.layout.recharge_item, parent, false);
            RechargeViewHolder viewHolder = new RechargeViewHolder(rootView);
            // Non-recyclable holders are not reused by RecyclerView for other rows, so each holder
            // belongs to one bound row.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public RechargeViewHolder getViewHolder(View rootView) {
            return new RechargeViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RechargeViewHolder holder, int position, boolean isItem) {
            // The payment amount passes through StUtils.percentage, and the result is prefixed
            // with a currency sign and a space.
            holder.tv_num.setText("￥ " + StUtils.percentage(mData.get(position).getPaymentAmount()));
            // Type COMMON_MONTH_SUBSCRIBE gets the first label, and every other type value gets
            // the second.
            if (mData.get(position).getMonthSubscribeType().equals("COMMON_MONTH_SUBSCRIBE")) {
                holder.tv_price.setText("包月");
            } else {
                holder.tv_price.setText("连续包月");
            }
            // createTime is converted to its string form before FFUtils.stringToDates formats it
            // for display.
            holder.tv_time.setText(FFUtils.stringToDates(String.valueOf(mData.get(position).getCreateTime())));
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returns the position itself as the view type, so every row carries a distinct type
            // value.
            return position;
        }
    }
}
