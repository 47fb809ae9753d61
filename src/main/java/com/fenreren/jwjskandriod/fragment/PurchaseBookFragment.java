/*
 * Shows the user's purchased books in a RecyclerView. A single request to
 * Url.listUserBookSubscribe with offset 0 and limit 10 fills PurchaseBookAdapter, and it is sent
 * once when the view is first created. There is no refresh or paging, so only the first ten
 * records are asked for, and a non-200 code or a failure leaves the list as it was. Tapping a row
 * opens BuyBookDetailsActivity, and tapping the cover opens BookDetailsActivity.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.activity.BuyBookDetailsActivity;
import com.fenreren.jwjskandriod.adapter.PurchaseViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.model.BookPurchaseResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 购文记录
 */

public class PurchaseBookFragment extends Fragment {
    private View view;
    private RecyclerView rv_space;
    private final List<String> mList = new ArrayList<>();
    private final String key;
    private final String value;

    public PurchaseBookFragment() {
        this(null, null);
    }

    public PurchaseBookFragment(String key, String value) {
        this.key = key;
        this.value = value;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached, so setup and the request run only on the first call.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_purchaseinfo, container, false);
            setViewId();
            setListener();
        }
        return view;
    }

    /**
     * Needs view to be inflated, and must run before setListener, which uses rv_space.
     */
    public void setViewId() {
        rv_space = view.findViewById(R.id.rv_rechargeinfo);
        rv_space.setNestedScrollingEnabled(false);
        rv_space.setFocusable(false);
        rv_space.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_space.addItemDecoration(new LinearLayouDecoration(getContext(), 2, R.dimen.border8,
                R.color.transparent));
    }

    /**
     * The adapter has to be set before afterCreate, because its callback writes into adapter.
     */
    public void setListener() {
        rv_space.getItemAnimator().setChangeDuration(0);
        adapter = new PurchaseBookAdapter(getActivity());
        rv_space.setAdapter(adapter);
        afterCreate();
    }

    private PurchaseBookAdapter adapter;


    /**
     * Public, but it casts getActivity() to FFActivity and writes into adapter, so it needs the
     * fragment attached to an FFActivity and setListener to have run already.
     */
    public void afterCreate() {

        ((FFActivity) getActivity()).post(Url.listUserBookSubscribe, null, BookPurchaseResponse.class, new FFNetWorkCallBack<BookPurchaseResponse>() {
            @Override
            public void onSuccess(BookPurchaseResponse responseBean) {

                // Only code 200 changes the list; setData clears the old rows first, so calling
                // afterCreate again does not duplicate them.
                if (responseBean.getCode() == 200) {
                    adapter.setData(responseBean.getData());
                }
            }

            @Override
            public boolean onFail(BookPurchaseResponse responseBean) {

                // Failure changes nothing on screen.
                return false;
            }
        }, JSONObject.parseObject("{\n" +
                "    \"offset\": 0,\n" +
                "    \"limit\": 10\n" +
                "}")
        );
    }


    /**
     * The records live in mData, and setData replaces them on each successful response.
     */
    public class PurchaseBookAdapter extends BaseRecyclerAdapter<PurchaseViewHolder> {

        private final List<BookPurchaseResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public PurchaseBookAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is ignored, and no notification is sent.
         */
        public void addData(List<BookPurchaseResponse.DataBean> list) {
            if (null != list) {
                mData.addAll(list);
                notifyDataSetChanged();
            }

        }

        public void setData(List<BookPurchaseResponse.DataBean> list) {
            mData.clear();
            addData(list);
        }

        @Override
        public PurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.purchasebook_item, parent, false);
            PurchaseViewHolder rechargeViewHolder = new PurchaseViewHolder(view);
            // Holders are not recyclable, and getAdapterItemViewType gives every position its own
            // type.
            rechargeViewHolder.setIsRecyclable(false);
            return rechargeViewHolder;
        }

        @Override
        public PurchaseViewHolder getViewHolder(View view) {
            return new PurchaseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PurchaseViewHolder holder, int realPosition, boolean isItem) {
            // Each record must have a non-null getBook(), since the cover, name, author and both
            // click targets read from it.
            FFImageLoader.setImage(context, holder.img_purchase_item, mData.get(realPosition).getBook().getCoverImgUrl(), mData.get(realPosition)
                    .getBook().getOptionUrl(), mData.get(realPosition).getBook().getBookId(), true);//加载封面图片
            holder.tv_bookname_purchase.setText(mData.get(realPosition).getBook().getName());
            holder.tv_purchase_tab.setText(mData.get(realPosition).getBook().getAuthor());
            // For example, a subscribed chapter count of 12 shows 共12章节.
            holder.tv_book_purchase.setText("共" + (mData.get(realPosition).getSubscribeChapterCount()) + "章节");
            // The listener reads mData at realPosition when it is tapped, not when it is bound, so
            // it opens whatever record is at that index at tap time.
            holder.cl_purchase.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), BuyBookDetailsActivity.class);
                // This target receives the keys BOOK_NAME and BOOK_ID, while the cover target
                // below receives bookId, so each key has to match what its own activity reads.
                intent.putExtra("BOOK_NAME", mData.get(realPosition).getBook().getName());
                intent.putExtra("BOOK_ID", mData.get(realPosition).getBook().getBookId());
                startActivity(intent);
            });

            // The cover has its own listener, so tapping it opens the book's details page instead
            // of the purchase details page.
            holder.img_purchase_item.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("bookId", mData.get(realPosition).getBook().getBookId());
                startActivity(intent);
            });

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


}
