/*
 * Shows the user's recharge records in a RecyclerView inside an XRefreshView, loading them ten at
 * a time from Url.listUserRecharge. onCreateView inflates the layout once. setViewId then finds
 * the views, and setListener wires the refresh listener, builds RechargeAdapter and sends the
 * first request at offset 0. Pull-to-refresh resets the page counter and replaces the list, while
 * load-more advances it and appends the next ten. The callback in afterCreate uses the response
 * size to decide whether more pages remain, and it stops the matching refresh or load indicator.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.RechargeViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.UserRechargeResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */

public class MineRecharge1Fragment extends Fragment {

    /**
     * Static, so it is shared by every instance of this class: it is written from the refresh view
     * after each successful response and given back to a new refresh view in setListener.
     */
    public static long lastRefreshTime;
    private final String key;
    private final String value;
    private View view;
    private RecyclerView rvRecharge;
    private final List<String> mList = new ArrayList<>();

    public MineRecharge1Fragment() {
        this(null, null);
    }

    public MineRecharge1Fragment(String key, String value) {
        this.key = key;
        this.value = value;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so setup and the first request run only on the
        // first call even if the view is requested again.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_recharge1, container, false);
            setViewId();
            setListener();
        }
        return view;
    }

    /**
     * Needs view to be inflated already, and must run before setListener, which uses rvRecharge
     * and refreshView found here.
     */
    public void setViewId() {
        rvRecharge = view.findViewById(R.id.rv_recharge);
        refreshView = view.findViewById(R.id.refreshView);
        rvRecharge.setNestedScrollingEnabled(false);
        rvRecharge.setFocusable(false);
        rvRecharge.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecharge.addItemDecoration(new LinearLayouDecoration(getContext(), 2, R.dimen.border8,
                R.color.transparent));
    }

    public void setListener() {
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // page counts the pages loaded since the last refresh, and the offset is page
                // times the page size of 10: the second load-more sets page to 2 and requests
                // offset 20.
                page = (page + 1);
                afterCreate(page * 10);
            }

            @Override
            public void onRefresh(boolean isSilence) {
                super.onRefresh(isSilence);
                // Refresh restarts at offset 0, which afterCreate treats as replacing the whole
                // list rather than appending to it.
                page = 0;
                afterCreate(page);
            }
        });
        rvRecharge.getItemAnimator().setChangeDuration(0);
        adapter = new RechargeAdapter(getActivity());
        rvRecharge.setAdapter(adapter);
        //设置刷新完成以后，headerview固定的时间
        refreshView.setPinnedTime(1000);
        //设置支持横向移动
        refreshView.setMoveForHorizontal(true);
        //设置是否可以下拉刷新
        refreshView.setPullRefreshEnable(true);
        //设置是否可以上拉加载
        refreshView.setPullLoadEnable(true);
        //设置自动加载更多(滑到底部自动加载，为false时就是滑到底部需要再上拉一下)
        refreshView.setAutoLoadMore(true);
        //设置自定义的FooterView
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        //设置Footer是否可以下拉释放来加载更多
        refreshView.enableReleaseToLoadMore(true);
        //设置recyclerview是否可以上拉
        refreshView.enableRecyclerViewPullUp(true);
        //设置Footer完成状态时，是否可以上拉
        refreshView.enablePullUpWhenLoadCompleted(true);
        // Hands the time saved by an earlier instance to this refresh view before the first load.
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        page = 0;
        // The initial load behaves like a refresh: offset 0 replaces the list.
        afterCreate(0);
    }

    /**
     * Keeps the loaded records in mData: setData replaces them after a refresh, addData appends a
     * further page, and either one notifies the whole list as changed.
     */
    public class RechargeAdapter extends BaseRecyclerAdapter<RechargeViewHolder> {

        private final List<UserRechargeResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public RechargeAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is ignored, which keeps the current records and skips the notification.
         */
        public void addData(List<UserRechargeResponse.DataBean> list) {
            if (null != list) {
                mData.addAll(list);
                notifyDataSetChanged();
            }

        }

        public void setData(List<UserRechargeResponse.DataBean> list) {
            mData.clear();
            addData(list);
        }

        @Override
        public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.recharge_item, parent, false);
            RechargeViewHolder rechargeViewHolder = new RechargeViewHolder(view);
            // Holders created here are marked not recyclable, so each row keeps its own holder.
            rechargeViewHolder.setIsRecyclable(false);
            return rechargeViewHolder;
        }

        @Override
        public RechargeViewHolder getViewHolder(View view) {
            return new RechargeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RechargeViewHolder holder, int realPosition, boolean isItem) {
            // The payment amount is passed through StUtils.percentage before the ￥ prefix is
            // added, while the amount is shown as-is with the 完结币 suffix.
            holder.tv_num.setText("￥" + StUtils.percentage(mData.get(realPosition).getPaymentAmount()));
            holder.tv_price.setText(mData.get(realPosition).getAmount() + "完结币");
            holder.tv_time.setText(FFUtils.formatTimestamp(mData.get(realPosition).getCreateTime()));

        }

        @Override
        public int getAdapterItemViewType(int position) {
            // The position itself is returned as the view type, so every row reports a different
            // type.
            return position;
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }
    }

    private RechargeAdapter adapter;
    private XRefreshView refreshView;
    /**
     * This counter is hidden inside afterCreate by the parameter of the same name, so the callback
     * there tests the offset it was called with, not this field.
     */
    private int page = 0;

    /**
     * Posts one request with the given offset and a limit of 10 through the hosting activity,
     * which must be an FFActivity for the cast to succeed.
     */
    private void afterCreate(int page) {


        ((FFActivity) getActivity()).post(Url.listUserRecharge, null, UserRechargeResponse.class, new FFNetWorkCallBack<UserRechargeResponse>() {
            @Override
            public void onSuccess(UserRechargeResponse responseBean) {
                // This is saved on every response that reaches onSuccess, even when the code is
                // not 200.
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (responseBean.getCode() == 200) {
                    // Fewer than 10 records, or none, means the last page was reached, so loading
                    // is marked complete: for example, 7 records at offset 20 end the paging.
                    if (null == responseBean.getData() || responseBean.getData().size() < 10) {
                        refreshView.setLoadComplete(true);
                    }
                    if (page == 0) {
                        refreshView.stopRefresh();
                        // After a refresh, a full page of 10 clears a complete state left by an
                        // earlier short page or failure, so load-more works again.
                        if (null != responseBean.getData() && responseBean.getData().size() >= 10) {
                            refreshView.setLoadComplete(false);
                        }
                        adapter.setData(responseBean.getData());
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(responseBean.getData());
                    }

                } else {
                    // A non-200 code only stops both indicators; the list and the load-complete
                    // state stay as they were.
                    refreshView.stopLoadMore();
                    refreshView.stopRefresh();
                }
            }

            @Override
            public boolean onFail(UserRechargeResponse responseBean) {
                refreshView.stopLoadMore();
                refreshView.stopRefresh();
                // A failure leaves loading marked complete until a later refresh returns a full
                // page, which is the only path that clears it.
                refreshView.setLoadComplete(true);
                return false;
            }
        }, JSONObject.parseObject("{\n" +
                "    \"offset\": " + page + ",\n" +
                "    \"limit\": 10\n" +
                "}")
        );
    }


}
