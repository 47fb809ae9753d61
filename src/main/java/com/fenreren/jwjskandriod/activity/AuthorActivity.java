/*
 * Lists every book by one author, whose id and name come from the intent extras "author_id" and
 * "author_name". afterCreate sets up the RecyclerView with the inner MoreBookAdapter and an
 * XRefreshView that allows only pull-down refresh, then loads. Each pull-down calls listAuthorBook
 * again, which replaces the adapter's data and updates the count label. Tapping a row opens
 * BookDetailsActivity with that book's id. lastRefreshTime is static, so the refresh timestamp
 * carries over between instances.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.MoreBookViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.UserRecomBook;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

public class AuthorActivity extends BaseActivity {
    private XRefreshView refreshView;
    private RecyclerView rv_author;
    private String authorId;
    /**
     * Saved after each response and restored in afterCreate, so the header shows the previous
     * refresh time even in a new instance.
     */
    public static  long lastRefreshTime;
    private TextView tv_size;
    @Override
    public int getContentViewId() {
        return R.layout.activity_author;
    }

    @Override
    public void findView() {
        refreshView = findViewById(R.id.author_view);
        rv_author = findViewById(R.id.rv_author);
        tv_size = findViewById(R.id.tv_size);
    }

    @Override
    public void setListener() {
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                listAuthorBook();
            }
        });
    }

    @Override
    public void afterCreate() {
        // If the extra is absent, string concatenation renders it as "null" in the title.
        setTitle(getIntent().getStringExtra("author_name")+"的全部作品");
        // listAuthorBook reads this field, so it must be set before the first load at the end of
        // this method.
        authorId = getIntent().getStringExtra("author_id");

        // Turning off nested scrolling stops the list from passing scroll events to a
        // nested-scrolling parent.
        rv_author.setNestedScrollingEnabled(false);
        rv_author.setFocusable(false);
        rv_author.setLayoutManager(new LinearLayoutManager(this));
        rv_author.addItemDecoration(new LinearLayouDecoration(this, 2,R.dimen.border8, R.color.transparent));
        // A zero change duration removes the change animation when rows are rebound after
        // notifyDataSetChanged.
        rv_author.getItemAnimator().setChangeDuration(0);

        adapter = new MoreBookAdapter(this);
        rv_author.setAdapter(adapter);

        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(true);
        // listAuthorBook has no paging and each response replaces the whole list, so every
        // load-more path is switched off and only pull-down refresh remains.
        refreshView.setPullLoadEnable(false);
        refreshView.setAutoLoadMore(false);
        refreshView.enableReleaseToLoadMore(false);
        refreshView.enableRecyclerViewPullUp(false);
        refreshView.enablePullUpWhenLoadCompleted(false);
        // Restored before the first load so the header starts with the saved time.
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        listAuthorBook();
    }

    public void listAuthorBook() {
        Bizz.listAuthorBook(authorId,new FFNetWorkCallBack<UserRecomBook>() {
            @Override
            public void onSuccess(UserRecomBook userRecomBook) {
                // The time is recorded before the code is checked, so non-200 replies also update
                // it.
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (userRecomBook.getCode()==200){
                    refreshView.stopRefresh();
                    adapter.setData(userRecomBook.getData());
                    // The label shows the size of the list just set; for example, 5 books gives
                    // "全部作品  5".
                    tv_size.setText("全部作品  "+userRecomBook.getData().size());
                } else {
                    refreshView.stopRefresh();
                }
            }

            @Override
            public boolean onFail(UserRecomBook error) {
                refreshView.stopRefresh();
                return false;
            }

        });
    }
    private MoreBookAdapter adapter;
    public class MoreBookAdapter extends BaseRecyclerAdapter<MoreBookViewHolder> {

        private final List<UserRecomBook.DataBean> mData = new ArrayList<>();
        private final Context context;


        public MoreBookAdapter(Context context) {
            this.context = context;

        }


        /**
         * A null list is ignored; otherwise the items are appended and every row is rebound.
         */
        public void addData(List<UserRecomBook.DataBean> itemsData) {
            if (itemsData != null) {
                mData.addAll(itemsData);
                notifyDataSetChanged();
            }
        }


        /**
         * Replaces the contents by clearing and then appending; each refresh goes through here.
         */
        public void setData(List<UserRecomBook.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public MoreBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            MoreBookViewHolder viewHolder;
            View view = LayoutInflater.from(context).inflate(R.layout.morebook_item, parent, false);
            viewHolder = new MoreBookViewHolder(view);

            // Holders are marked non-recyclable, so each row keeps its own holder.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public MoreBookViewHolder getViewHolder(View view) {
            return new MoreBookViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MoreBookViewHolder holder, final int position, boolean isItem) {
            FFImageLoader.loadImage(context, holder.img_morebook_item,mData.get(position).getCoverImgUrl(),mData.get(position).getBookId(),true);
            holder.tv_bookname.setText(mData.get(position).getName());
            holder.tv_book_author.setText(mData.get(position).getAuthor());
            holder.tv_book_text.setText(StUtils.reBlank(mData.get(position).getBookIntro()));
            holder.tv_morebook_tab.setText(mData.get(position).getChannlname());
            holder.cl_morebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(AuthorActivity.this, BookDetailsActivity.class);
                    // The click reads mData at the position captured at bind time, when the click
                    // happens.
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
            // Returning the position makes every row a distinct view type, which, together with
            // the non-recyclable holders, keeps row views from being shared between positions.
            return position;
        }


    }
}
