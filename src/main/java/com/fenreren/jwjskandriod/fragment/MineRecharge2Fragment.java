/*
 * Lists records from Url.listUserVirkoinRecharge, ten per request, inside an XRefreshView; each
 * record shows an amount, how it was obtained, the remaining balance and an expiry date. The view
 * is inflated once in onCreateView, after which setViewId finds the views, and setListener
 * attaches the refresh listener and Recharge2Adapter and sends the first request at offset 0.
 * Refresh resets the page counter and replaces the list, while load-more advances the counter and
 * appends. The callback in afterCreate ends paging whenever a response holds fewer than ten
 * records. Rows with a zero balance or an expired record are drawn grey and struck through using
 * setStrikethrough, and the other rows show their remaining balance in color_38c958.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.Recharge2ViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.model.UserRechargeResponse;
import com.fenreren.jwjskandriod.util.CommonMethod;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

public class MineRecharge2Fragment extends Fragment {

    private final String key;
    private final String value;
    private View view;
    private RecyclerView rvRecharge;
    private final List<String> mList = new ArrayList<>();
    /**
     * Number of load-more pages since the last refresh; each request uses page times 10 as its
     * offset.
     */
    private int page = 0;
    /**
     * Static, so it is shared by all instances of this class but kept apart from
     * MineRecharge1Fragment's field of the same name; it carries the refresh view's last refresh
     * time from one instance to the next.
     */
    public static long lastRefreshTime;
    private Recharge2Adapter adapter;
    private XRefreshView refreshView;


    public MineRecharge2Fragment() {
        this(null, null);
    }

    public MineRecharge2Fragment(String key, String value) {
        this.key = key;
        this.value = value;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once and then cached, so a later call reuses the same view tree without
        // repeating setup or the first request.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_recharge2, container, false);
            setViewId();
            setListener();
        }
        return view;
    }

    /**
     * Requires view to be inflated, and must run before setListener, which relies on rvRecharge
     * and refreshView being found here.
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
                // For example, the first load-more sets page to 1 and requests offset 10, and the
                // next one requests offset 20.
                page = (page + 1);
                afterCreate(page * 10);
            }

            @Override
            public void onRefresh(boolean isSilence) {
                super.onRefresh(isSilence);
                // Offset 0 tells afterCreate's callback to replace the list instead of appending.
                page = 0;
                afterCreate(page);
            }
        });
        rvRecharge.getItemAnimator().setChangeDuration(0);
        adapter = new Recharge2Adapter(getActivity());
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
        // Restores the time saved by an earlier instance before the first request is sent.
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        page = 0;
        afterCreate(0);
    }


    /**
     * setData is used for an offset-0 response and addData for later pages, and both notify the
     * whole list as changed.
     */
    public class Recharge2Adapter extends BaseRecyclerAdapter<Recharge2ViewHolder> {

        private final List<UserRechargeResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public Recharge2Adapter(Context context) {
            this.context = context;
        }

        /**
         * A null list leaves mData untouched and sends no notification.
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
        public Recharge2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.recharge_item_2, parent, false);
            Recharge2ViewHolder rechargeViewHolder = new Recharge2ViewHolder(view);
            // Holders are created non-recyclable, and getAdapterItemViewType gives each position
            // its own type.
            rechargeViewHolder.setIsRecyclable(false);
            return rechargeViewHolder;
        }

        @Override
        public Recharge2ViewHolder getViewHolder(View view) {
            return new Recharge2ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(Recharge2ViewHolder holder, int realPosition, boolean isItem) {
            holder.tv_num.setText(mData.get(realPosition).getAmount() + "");
            holder.tv_time.setText(mData.get(realPosition).getObtainHow());
            // Both branches set the colour and strikethrough of tv_num and tvPrice and the colour
            // of tvShengyu and tvValidityPeriod, so no state from an earlier bind survives. The
            // expired flag wins in the text: balance 0 and not expired shows 已用完, while expired
            // with balance 5 shows 剩 5 已过期.
            if (mData.get(realPosition).getBalance() == 0 || mData.get(realPosition).isExpired()) {
                String text = mData.get(realPosition).isExpired() ? ("剩 " + mData.get(realPosition).getBalance() + " 已过期") : "已用完";
                holder.tvShengyu.setText(text);
                holder.tvShengyu.setTextColor(context.getResources().getColor(R.color.texthui));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.texthui));
                setStrikethrough(holder.tv_num, true);
                holder.tvValidityPeriod.setTextColor(context.getResources().getColor(R.color.texthui));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.texthui));
                setStrikethrough(holder.tvPrice, true);
            } else {
                // remainText is the full label and balanceText is the number inside it; both are
                // passed with color_38c958 to the span helper, so for balance 12 the label is 剩 12
                // with 12 as the coloured part.
                String remainText = "剩 " + mData.get(realPosition).getBalance();
                String balanceText = mData.get(realPosition).getBalance() + "";
                setStrikethrough(holder.tv_num, false);
                setStrikethrough(holder.tvPrice, false);
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.back_main));
                holder.tvShengyu.setTextColor(context.getResources().getColor(R.color.back_main));
                holder.tvShengyu.setText(CommonMethod.getColorSpanString(remainText, balanceText, R.color.color_38c958, false));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.color_38c958));
                holder.tvValidityPeriod.setTextColor(context.getResources().getColor(R.color.texthui));

            }
            // The expiry line is set for every row, whether it is used up, expired or still
            // active.
            holder.tvValidityPeriod.setText("有效期至" + mData.get(realPosition).getExpiredAt());
        }

        @Override
        public int getAdapterItemViewType(int position) {
            return position;
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }
    }


    /**
     * Adds or removes only the strike-through bit and keeps every other paint flag: setting ORs
     * the bit in, clearing ANDs with its complement, and repeating either call changes nothing
     * further.
     */
    public static void setStrikethrough(TextView textView, boolean isTrue) {
        if (isTrue) {
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.getPaint().setFlags(textView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Sends isChildMode true in the body along with offset and limit 10, and the cast requires the
     * host activity to be an FFActivity.
     */
    private void afterCreate(int page) {
        ((FFActivity) getActivity()).post(Url.listUserVirkoinRecharge, null, UserRechargeResponse.class, new FFNetWorkCallBack<UserRechargeResponse>() {
            @Override
            public void onSuccess(UserRechargeResponse responseBean) {
                // Saved on every response that reaches onSuccess, whatever its code.
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (responseBean.getCode() == 200) {
                    // A null list or fewer than 10 records marks loading complete; for example, 4
                    // records at offset 30 end the paging.
                    if (null == responseBean.getData() || responseBean.getData().size() < 10) {
                        refreshView.setLoadComplete(true);
                    }
                    // This page is afterCreate's parameter, the offset, which hides the field of
                    // the same name.
                    if (page == 0) {
                        refreshView.stopRefresh();
                        // A full page after a refresh clears a complete state left by an earlier
                        // short page or failure.
                        if (null != responseBean.getData() && responseBean.getData().size() >= 10) {
                            refreshView.setLoadComplete(false);
                        }
                        adapter.setData(responseBean.getData());
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(responseBean.getData());
                    }

                } else {
                    // A non-200 code stops both indicators but leaves the list and the
                    // load-complete state unchanged.
                    refreshView.stopLoadMore();
                    refreshView.stopRefresh();
                }
            }

            @Override
            public boolean onFail(UserRechargeResponse responseBean) {
                refreshView.stopLoadMore();
                refreshView.stopRefresh();
                // Loading stays complete after a failure until a refresh returns a full page of
                // 10.
                refreshView.setLoadComplete(true);
                return false;
            }
        }, JSONObject.parseObject("{\n" +
                "    \"offset\": " + page + ",\n" +
                "  \"isChildMode\": true,\n" +
                "    \"limit\": 10\n" +
                "}")
        );
    }


}
