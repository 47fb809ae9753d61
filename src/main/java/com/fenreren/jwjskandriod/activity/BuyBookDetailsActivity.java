/*
 * Lists the purchase records for one book, twenty per request, in a list with pull-to-refresh and
 * load-more. The book id and title arrive as intent extras; tapping the title opens the book's
 * detail screen. The page field counts load-more steps, and each request passes page * 20 as the
 * offset. A failed load-more works the counter back out of that offset. Rows live only in the
 * adapter: a load at offset 0 replaces them and any other load appends.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.BuyBookViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.model.UserOrderResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

public class BuyBookDetailsActivity extends BaseActivity {

    private RecyclerView rv_buybook;
    private BuyBookAdapter adapter;
    /**
     * Id from the BOOK_ID extra; it filters the order request and is handed to the detail screen
     * when the title is tapped.
     */
    private String bookId;
    //刷新控件
    private XRefreshView refreshView;
    //页数
    private int page = 0;
    //最后刷新时间
    public static long lastRefreshTime;

    @Override
    public void findView() {
        refreshView = findViewById(R.id.buybook_view);
        rv_buybook = findViewById(R.id.rv_buybook);
    }

    @Override
    public void setListener() {
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down restarts the counter, so the request goes out at offset 0 and replaces
                // all rows.
                page = 0;
                listUserChapterSubscribe(page);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The counter advances first, so the first load-more requests offset 20 and the
                // second 40.
                page++;
                listUserChapterSubscribe(page * 20);
            }
        });
    }

    @Override
    public void afterCreate() {
        String title = getIntent().getStringExtra("BOOK_NAME");
        bookId = getIntent().getStringExtra("BOOK_ID");
        setNoTitle();
        LinearLayout ll_iamge = findViewById(R.id.ll_fanhui);
        AppCompatTextView tv_title = findViewById(R.id.tvTitle);
        if (!TextUtils.isEmpty(title)) {
            // Titles longer than 13 characters become a single-line scrolling marquee; a marquee
            // only runs while its view holds focus, hence requestFocus.
            if (title.length() > 13) {
                tv_title.setMarqueeRepeatLimit(Integer.MAX_VALUE);
                tv_title.setFocusable(true);
                tv_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                tv_title.setSingleLine();
                tv_title.setFocusableInTouchMode(true);
                tv_title.setHorizontallyScrolling(true);
                tv_title.requestFocus();  //抢焦点
            }
        }
        tv_title.setText(title);
        ll_iamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BuyBookDetailsActivity.this, BookDetailsActivity.class);
                intent.putExtra("bookId", bookId);
                startActivity(intent);
            }
        });
        //添加布局管理器
        rv_buybook.setNestedScrollingEnabled(false);
        rv_buybook.setFocusable(false);
        rv_buybook.setLayoutManager(new LinearLayoutManager(this));
        rv_buybook.addItemDecoration(new LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent));
        // Zero change duration drops the cross-fade when a row is redrawn.
        rv_buybook.getItemAnimator().setChangeDuration(0);
        //书籍
        adapter = new BuyBookAdapter(this);
        rv_buybook.setAdapter(adapter);
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        refreshView.enableReleaseToLoadMore(true);
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);
        // lastRefreshTime is static, so the refresh header keeps its timestamp across instances of
        // this screen.
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        listUserChapterSubscribe(0);
    }

    //购买的书籍
    public void listUserChapterSubscribe(int page) {
        // The page parameter is the request offset; every request asks for 20 records of this
        // book.
        Bizz.listUserOrder(bookId, page, 20, new FFNetWorkCallBack<UserOrderResponse>() {
            @Override
            public void onSuccess(UserOrderResponse buyBookResponse) {
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (buyBookResponse.getCode() == 200) {
                    // A successful fresh load re-enables load-more, which an earlier short page
                    // may have switched off.
                    if (page == 0) {
                        refreshView.setLoadComplete(false);
                    }
                    // Fewer than 20 records, or none, means the last page was reached.
                    if (buyBookResponse.getData() == null || buyBookResponse.getData().size() < 20) {
                        //没有更多数据
                        refreshView.setLoadComplete(true);
                    }
                    if (page == 0) {
                        refreshView.stopRefresh();
                        adapter.setData(buyBookResponse.getData());
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(buyBookResponse.getData());
                    }
                } else {
                    // A non-200 code runs the same rollback as a failed request.
                    onFail(buyBookResponse);
                }
            }

            @Override
            public boolean onFail(UserOrderResponse buyBookResponse) {
                if (page == 0) {
                    refreshView.stopRefresh();
                } else {
                    // Turns the offset back into the counter, one step earlier: offset 40 was
                    // requested with page 2, so page becomes 1 and the next load-more asks for 40
                    // again.
                    BuyBookDetailsActivity.this.page = page / 20 - 1;
                    refreshView.stopLoadMore();
                }
                return false;
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_buybookdetails;
    }

    public class BuyBookAdapter extends BaseRecyclerAdapter<BuyBookViewHolder> {
        private final List<UserOrderResponse.DataUserOrderBean> mData = new ArrayList<>();
        private final Context context;

        public BuyBookAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is ignored; otherwise rows are appended and the whole list redrawn.
         */
        public void addData(List<UserOrderResponse.DataUserOrderBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears before appending, so a null list leaves the list empty.
         */
        public void setData(List<UserOrderResponse.DataUserOrderBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public BuyBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.buybookdetails_item, parent, false);
            BuyBookViewHolder holder = new BuyBookViewHolder(view);
            // Holders are marked not recyclable, so they are not reused for other rows.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public BuyBookViewHolder getViewHolder(View view) {
            return new BuyBookViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BuyBookViewHolder holder, final int position, boolean isItem) {
            holder.tv_name.setText(mData.get(position).getName());
            // The order time string is converted by FFUtils.stringToDates before display.
            holder.tv_time.setText(FFUtils.stringToDates(mData.get(position).getTime()));
            // Price text fills the need_to_pay format with the wankoin amount; the gift amount is
            // the virkoin value followed by 赠币.
            holder.tv_price.setText(String.format(getString(R.string.need_to_pay), mData.get(position).getWankoin()));
            holder.tvGiftBalance.setText(mData.get(position).getVirkoin() + " 赠币");
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returns the position as the view type, giving every row a type of its own.
            return position;
        }
    }
}
