/*
 * Shows a paged list of ranked books for one category, switchable between month, quarter,
 * half-year and year rankings. The category and starting tab come from the launching intent. The
 * chosen tab is kept in type and the load-more count in page. Every load, whether from creation, a
 * tab tap, pull-to-refresh or load-more, goes through getListDateRankBook. Its callback decides
 * from the value passed in whether to replace or append the adapter's rows and tells the refresh
 * view when no more data is expected. Tapping a row opens that book's details screen.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.AllStackViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BillboardActivity extends BaseActivity {
    /**
     * The title at index i belongs to the tab with id i + 1, and that id is also the type value
     * sent with the request.
     */
    private final String[] TAB_TITLES = new String[]{"月榜", "季榜", "半年榜", "年榜"};
    private XRefreshView refreshView;
    private RadioGroup tabLayout;
    private RecyclerView rv_find;
    private String mainTab;
    private BillboardAdapter adapter;
    /**
     * Selected ranking, 1 to 4, equal to the id of the checked radio button built in setTabs.
     */
    private int type = 1;
    /**
     * Number of load-more batches since the last reset. Refresh, tab taps and creation set it back
     * to 0.
     */
    private int page = 0;
    /**
     * Static so it outlives this screen. It is saved after each successful response and restored
     * into the refresh view on the next creation.
     */
    public static long lastRefreshTime; //上次刷新时间

    @Override
    public int getContentViewId() {
        return R.layout.activity_billboard;
    }

    @Override
    public void findView() {
        tabLayout = findViewById(R.id.tab_find_layout);
        rv_find = findViewById(R.id.rv_find);
        refreshView = findViewById(R.id.bill_board_view);
    }

    @Override
    public void setListener() {
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Load-more sends page times the batch size, so the first load-more passes 10 and
                // the second passes 20. Refresh and tab taps pass 0, which the callback treats as
                // a fresh list.
                page++;
                getListDateRankBook(page * 10);
            }

            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                page = 0;
                getListDateRankBook(page);
            }
        });
    }

    @Override
    public void onBackPressed(View view) {
        super.onBackPressed(view);
        MobclickAgent.onEvent(this, "fenlei3_more_back_click");
    }

    @Override
    public void afterCreate() {
        mainTab = getIntent().getStringExtra("mainTab");
        // The extra counts from 0 while tab ids start at 1, so a missing extra (0) opens the first
        // tab.
        type = getIntent().getIntExtra("mTab", 0) + 1;
        rv_find.setNestedScrollingEnabled(false);
        rv_find.setFocusable(false);
        rv_find.setLayoutManager(new LinearLayoutManager(this));
        rv_find.addItemDecoration(new LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent));
        rv_find.getItemAnimator().setChangeDuration(0);
        adapter = new BillboardAdapter(this);
        rv_find.setAdapter(adapter);

        // Tabs are built after type is read so the matching button starts checked.
        setTabs(tabLayout, TAB_TITLES);

        // The refresh view allows pull-to-refresh and automatic load-more at the end of the list,
        // and the adapter's footer shows the load-more state.
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        refreshView.enableReleaseToLoadMore(true);
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);

        refreshView.restoreLastRefreshTime(lastRefreshTime);
        page = 0;
        getListDateRankBook(page);
    }

    /**
     * Creates one radio button per title with ids 1 to n, so a button's id equals the type it
     * selects. The height of 30 goes through FFUtils.getPx, while the left margin of 15 is passed
     * as given.
     */
    private void setTabs(RadioGroup tabs, final String[] strings) {
        tabs.removeAllViews();
        for (int i = 1; i <= strings.length; i++) {
            RadioButton rb = (RadioButton) View.inflate(this, R.layout.find_item_content, null);
            rb.setId(i);
            int height = FFUtils.getPx(30);
            RadioGroup.MarginLayoutParams layoutParams = new RadioGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            layoutParams.setMargins(15, 0, 0, 0);
            rb.setLayoutParams(layoutParams);
            rb.setChecked(i == type);
            rb.setText(strings[i - 1]);
            tabs.addView(rb);
            final int finalI = i;
            // A tap switches the ranking, logs one analytics event per tab and reloads from 0,
            // which replaces the list.
            rb.setOnClickListener(v -> {
                type = finalI;
                page = 0;
                if (finalI == 1) {
                    MobclickAgent.onEvent(this, "fenlei3_more_month_click");
                } else if (finalI == 2) {
                    MobclickAgent.onEvent(this, "fenlei3_more_quarter_click");
                } else if (finalI == 3) {
                    MobclickAgent.onEvent(this, "fenlei3_more_half_year_click");
                } else if (finalI == 4) {
                    MobclickAgent.onEvent(this, "fenlei3_more_year_click");
                }
                getListDateRankBook(page);
            });
        }
    }

    /**
     * The parameter shadows the page field and is what the callback compares. A value of 0
     * replaces the rows and stops the refresh animation. Any other value appends the rows and
     * stops load-more.
     */
    public void getListDateRankBook(int page) {
        Bizz.listDateRankBook(mainTab, type, page, 10, new FFNetWorkCallBack<BookResponse>() {

            @Override
            public void onSuccess(BookResponse bookResponse) {
                // Saved before the code check, so a non-200 reply also updates the stored time.
                lastRefreshTime = refreshView.getLastRefreshTime();

                if (bookResponse.getCode() == 200) {
                    // Fewer than 10 items, or none, marks the end of data. On the first page the
                    // flag is set again just below, so a full fresh list can still load more.
                    if (bookResponse.getData() == null || bookResponse.getData().size() < 10) {
                        refreshView.setLoadComplete(true);
                    }
                    if (page == 0) {
                        refreshView.stopRefresh();
                        refreshView.setLoadComplete(bookResponse.getData() == null || bookResponse.getData().size() < 10);
                        adapter.setData(bookResponse.getData());
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(bookResponse.getData());
                    }
                    return;
                }
                // A non-200 reply stops both animations but leaves the rows and the load-complete
                // flag unchanged.
                refreshView.stopLoadMore();
                refreshView.stopRefresh();
            }

            @Override
            public boolean onFail(BookResponse bookResponse) {
                // A failed request ends both animations and blocks further load-more. The flag is
                // cleared only when a later first-page load returns a full batch of 10.
                refreshView.stopLoadMore();
                refreshView.stopRefresh();
                refreshView.setLoadComplete(true);
                return false;
            }
        });
    }


    /**
     * An inner class rather than a static one, so row clicks can start the details screen from
     * this activity.
     */
    public class BillboardAdapter extends BaseRecyclerAdapter<AllStackViewHolder> {
        private final List<BookResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public BillboardAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<BookResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setData(List<BookResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public AllStackViewHolder getViewHolder(View view) {
            return new AllStackViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AllStackViewHolder holder, int position, boolean isItem) {
            FFImageLoader.setImage(context, holder.img_allstack_item, mData.get(position).getCoverImgUrl(), mData.get(position).getOptionUrl(), mData.get(position).getBookId(), true);
            holder.tv_bookname_allstack.setText(mData.get(position).getName());
            holder.tv_book_author.setText(mData.get(position).getAuthor());
            holder.tv_book_info.setText(StUtils.reBlank(mData.get(position).getBookIntro()));
            holder.tv_allstack_tab.setText(mData.get(position).getChannlname());
            // Each tap reads the book id at the bound position from mData at click time and opens
            // BookDetailsActivity with it.
            holder.cl_allstack_list.setOnClickListener(v -> {
                Intent intent = new Intent(BillboardActivity.this, BookDetailsActivity.class);
                intent.putExtra("bookId", mData.get(position).getBookId());
                startActivity(intent);
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Each position is its own view type, and holders are created non-recyclable, the same
            // as in the rank list.
            return position;
        }

        @Override
        public AllStackViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.allstack_item_list, parent, false);
            AllStackViewHolder holder = new AllStackViewHolder(view);
            holder.setIsRecyclable(false);
            return holder;
        }
    }
}
