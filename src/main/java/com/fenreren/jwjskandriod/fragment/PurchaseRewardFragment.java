/*
 * Lists the gifts the user has given. Each row shows a coin amount, the gift name, the time and
 * the book name, and tapping a row opens that book's details. The first onCreateView call inflates
 * once and runs setViewId, then setListener, which attaches a PurchaseRewardAdapter, then
 * afterCreate, which posts to the user-gift endpoint through the host FFActivity. A code-200 reply
 * replaces the adapter's rows. Book names longer than eight characters scroll as a marquee.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.adapter.RechargeViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.model.MyGifeResponse;
import com.fenreren.jwjskandriod.util.CommonMethod;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRewardFragment extends Fragment {
    private final List<String> mList = new ArrayList<>();
    private final String key;
    private final String value;
    private View view;
    private RecyclerView rv_space;
    private PurchaseRewardAdapter adapter;

    /**
     * Sets key and value to null. Android calls a no-argument constructor when it recreates a
     * fragment.
     */
    public PurchaseRewardFragment() {
        this(null, null);
    }

    public PurchaseRewardFragment(String k, String v) {
        key = k;
        value = v;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Caches the view, so the layout, the adapter and the request are set up once per fragment
        // instance. Later calls return the cached view without fetching again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_purchaseinfo, container, false);
            // Order matters here: setListener and the callback both rely on rv_space, which is
            // assigned in setViewId.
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
        adapter = new PurchaseRewardAdapter(getActivity());
        rv_space.setAdapter(adapter);
        // Starts the request only after adapter exists, because onSuccess calls adapter.setData.
        afterCreate();
    }

    /**
     * The request body asks for offset 0 and limit 10. No code here asks for a later offset, so
     * only that first request fills the list.
     */
    public void afterCreate() {
        ((FFActivity) getActivity()).post(Url.listUserGift, null, MyGifeResponse.class, new FFNetWorkCallBack<MyGifeResponse>() {
            @Override
            public void onSuccess(MyGifeResponse data) {
                // Rows are replaced only when the code is 200. Any other code leaves the current
                // rows in place.
                if (data.getCode() == 200) {
                    adapter.setData(data.getData());
                }
            }

            @Override
            public boolean onFail(MyGifeResponse failResponse) {
                return false;
            }
        }, JSONObject.parseObject("{\"offset\":0,\"limit\":10}"));
    }

    public class PurchaseRewardAdapter extends BaseRecyclerAdapter<RechargeViewHolder> {
        private final List<MyGifeResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public PurchaseRewardAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<MyGifeResponse.DataBean> data) {
            // A null list is skipped, with no change to mData and no redraw.
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears the old rows before adding, so each successful reply shows only its own records.
         */
        public void setData(List<MyGifeResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {

            View rootView = LayoutInflater.from(context).inflate(R.layout.recharge_item_purchase_rewards, parent, false);
            RechargeViewHolder viewHolder = new RechargeViewHolder(rootView);
            // RecyclerView does not reuse a non-recyclable holder for another row. The marquee and
            // focus settings below therefore stay with the row they were set for.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public RechargeViewHolder getViewHolder(View rootView) {
            return new RechargeViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RechargeViewHolder holder, int position, boolean isItem) {
            // For an amount of 50, sub is the amount with the coin-unit suffix, 50完结币, and sub1 is
            // just 50. Both go to CommonMethod.getColorSpanString together with color_main.
            String sub = mData.get(position).getAmount() + "完结币";
            String sub1 = mData.get(position).getAmount() + "";
            holder.tv_num.setText(CommonMethod.getColorSpanString(sub, sub1, R.color.color_main, false));
            holder.tv_price.setText(mData.get(position).getGiftName());
            holder.tv_time.setText(FFUtils.stringToDates(String.valueOf(mData.get(position).getCreateTime())));
            String bookName = mData.get(position).getBookName();
            holder.tvBookName.setText(bookName);
            // For example, a ten-character name takes this branch and an eight-character name does
            // not. A TextView marquee only runs while the view has focus or is selected, so the
            // focus calls here are needed alongside the ellipsize setting.
            if (!TextUtils.isEmpty(bookName) && bookName.length() > 8) {  // 书名过长时启用走马灯
                holder.tvBookName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                holder.tvBookName.setFocusable(true);
                holder.tvBookName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.tvBookName.setSingleLine();
                holder.tvBookName.setFocusableInTouchMode(true);
                holder.tvBookName.setHorizontallyScrolling(true);
                holder.tvBookName.requestFocus();
            } else {
                // Empty names and names of eight characters or fewer lose focusability and
                // horizontal scrolling, so they stay static.
                holder.tvBookName.setFocusable(false);
                holder.tvBookName.setFocusableInTouchMode(false);
                holder.tvBookName.setHorizontallyScrolling(false);
            }
            // The listener captures the position from this bind. Because holders are not recycled,
            // the position stays tied to the same row, and a tap sends that row's bookId under the
            // key bookId.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                    intent.putExtra("bookId", mData.get(position).getBookId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Uses the position as the view type, which gives every row its own type value.
            return position;
        }
    }
}
