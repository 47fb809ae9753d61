/*
 * Lets the user pick books from one bookcase group, shown as a four-column grid, and act on the
 * picked set. The user can move the picks to another group, delete them, or open the similarity
 * screen when exactly one book is picked. Tapping a cell flips a selection flag on the book object
 * itself. The activity's mList and the adapter's mData are both filled from the same response
 * list, so they hold the same objects, and the action handlers read the flags straight from mList.
 * The counter num mirrors how many flags are set and drives the header text and the similarity
 * button. Each successful change, and each pull-down refresh, reloads from offset 0.
 */
package com.fenreren.jwjskandriod.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.ManageViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.widget.MyDialog;
import com.fenreren.jwjskandriod.model.BookCaseResponse;
import com.fenreren.jwjskandriod.model.DelectRequest;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.UpdataGroupRequest;
import com.fenreren.jwjskandriod.widget.PopGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 书籍管理
 */

public class BookManageActivity extends BaseActivity {

    private RecyclerView rv_bookmanage;
    private BookManageAdapter adapter;
    private TextView tv_select;
    private TextView tv_all;
    private LinearLayout ll_move;
    private LinearLayout ll_similarity;
    private LinearLayout ll_delect;
    /**
     * Id of the managed group, read from the launching intent; when null the list request carries
     * no group filter, and it is passed to Bizz.updateBookcase next to the chosen target id when
     * moving.
     */
    private String groupId;
    //已选中的数量
    private int num = 0;
    //最后刷新时间
    public static long lastRefreshTime;
    //刷新控件
    private XRefreshView refreshView;
    //页数
    private int page;
    /**
     * Books loaded so far, in server order; cleared only when a load at offset 0 succeeds, then
     * appended to by each load-more, and scanned by every action handler for set selection flags.
     */
    List<BookCaseResponse.DataBean> mList = new ArrayList<>();
    private String groupName = "";

    @Override
    public void findView() {
        rv_bookmanage = findViewById(R.id.rv_bookmanage);
        tv_select = findViewById(R.id.tv_select);
        tv_all = findViewById(R.id.tv_all);
        ll_move = findViewById(R.id.ll_move);
        ll_similarity = findViewById(R.id.ll_similarity);
        ll_delect = findViewById(R.id.ll_delect);
        refreshView = findViewById(R.id.book_view);
    }

    @Override
    public void setListener() {
        setNoTitle();
        // Marks every loaded book as selected and sets num to the list size, so 37 loaded books
        // give 已选择37本; the similarity button is hidden because it only serves a single pick.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).getBook().setSelect(true);
                }
                num = mList.size();
                tv_select.setText("已选择" + mList.size() + "本");
                adapter.notifyDataSetChanged();
                ll_similarity.setVisibility(View.INVISIBLE);
            }
        });
        //作品相关
        ll_similarity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the id of the last selected book found in the scan; the button is only
                // visible while num is 1, so this is normally the single pick.
                String bookId = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getBook().isSelect()) {
                        bookId = mList.get(i).getBookId();
                    }
                }
                Intent intent = new Intent(BookManageActivity.this, SimilarityActivity.class);
                intent.putExtra("bookId", bookId);
                startActivity(intent);
            }
        });

        // Moving needs at least one pick; after the user chooses a target group in the popup, the
        // selected bookcase ids are sent with the current and the chosen group ids.
        ll_move.setOnClickListener((v) -> {
            if (num <= 0) {
                showToast("请先选择书籍");
                return;
            }
            PopGroup.collentGroupPop(v, this, (groupId) -> {
                // A null id from the popup ends the action without sending anything.
                if (groupId == null) {
                    return;
                }
                List<String> idList = new ArrayList<>();
                for (int i = 0; i < this.mList.size(); i++) {
                    if (this.mList.get(i).getBook().isSelect()) {
                        idList.add(this.mList.get(i).getBookcaseId());
                    }
                }
                UpdataGroupRequest updataGroupRequest = new UpdataGroupRequest();
                updataGroupRequest.setBookcaseGroupId(groupId);
                updataGroupRequest.setBookcaseIds(idList);
                Bizz.updateBookcase(idList, this.groupId, groupId, new FFNetWorkCallBack<StringResponse>() {
                    @Override
                    public void onSuccess(StringResponse stringResponse) {
                        // Only code 200 counts as done: the list is reloaded from offset 0, which
                        // replaces the entries, so num and the header are reset to zero to match.
                        if (stringResponse.getCode() == 200) {
                            //重新请求数据
                            BookManageActivity.this.page = 0;
                            getListUserBookcase(BookManageActivity.this.groupId, 0);
                            FFApplication.showToast("移动完成");
                            num = 0;
                            tv_select.setText("已选择0本");
                        }
                    }

                    @Override
                    public boolean onFail(StringResponse stringResponse) {
                        return false;
                    }
                });
            });
        });
        //列表删除
        ll_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects bookcase ids, not book ids, of the selected entries; nothing is sent
                // until the user confirms in the dialog.
                List<String> bookcaseIds = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getBook().isSelect()) {
                        bookcaseIds.add(mList.get(i).getBookcaseId());
                    }
                }
                if (bookcaseIds.size() <= 0) {
                    showToast("请先选中后删除");
                } else {
                    new MyDialog(BookManageActivity.this, "你确定删除收藏的书籍吗", "确定", "取消", new MyDialog.DialogClickListener() {
                        @Override
                        public void onOkClick(Dialog dialog) {
                            DelectRequest delectRequest = new DelectRequest();
                            delectRequest.setBookcaseIds(bookcaseIds);
                            // The body is the DelectRequest converted to JSON; on success the
                            // count and the pager are reset and the first page is fetched again.
                            post(Url.removeBookcase, "", String.class, new FFNetWorkCallBack<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    num = 0;
                                    page = 0;
                                    getListUserBookcase(groupId, 0);
                                }

                                @Override
                                public boolean onFail(String s) {
                                    return false;
                                }
                            }, (JSONObject) JSON.toJSON(delectRequest));
                        }

                        @Override
                        public void onNoClick(Dialog dialog) {

                        }
                    }).show();
                }
            }
        });

        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down restarts at offset 0 and clears the count, because the reload replaces
                // every entry and its selection.
                page = 0;
                num = 0;
                getListUserBookcase(groupId, page);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The counter advances before the request, so the first load-more asks for offset
                // 100, the second for 200; stopListLoading steps it back if the load fails.
                page++;
                getListUserBookcase(groupId, page * 100);
            }
        });
    }

    @Override
    public void afterCreate() {
        // Group id and name come from the book_tab and book_tab_name extras; the name prefixes
        // every header text.
        groupId = getIntent().getStringExtra("book_tab");
        groupName = getIntent().getStringExtra("book_tab_name");
        tv_select.setText(groupName + " - " + "已选择0本");
        //添加布局管理器
        rv_bookmanage.setNestedScrollingEnabled(false);
        rv_bookmanage.setFocusable(false);
        rv_bookmanage.setLayoutManager(new GridLayoutManager(this, 4));
        // With zero change duration, the notifyItemChanged after a tap redraws the cell without a
        // cross-fade.
        rv_bookmanage.getItemAnimator().setChangeDuration(0);
        //书籍
        adapter = new BookManageAdapter(this);
        rv_bookmanage.setAdapter(adapter);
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
        getListUserBookcase(groupId, 0);
    }


    //获取列表
    public void getListUserBookcase(String bookcaseGroupId, final int page) {
        // The page parameter is really the request offset: 0 for a fresh load, page * 100 for
        // load-more. The similarity button is hidden at the start of every load.
        ll_similarity.setVisibility(View.INVISIBLE);
        // A fresh load re-enables load-more, which an earlier short page may have switched off.
        if (page == 0) {
            //代表第一次加载
            refreshView.setLoadComplete(false);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("offset", page);
        jsonObject.put("limit", 100);
        // Child mode comes from the stored QING_switch preference and is false when unset.
        jsonObject.put("isChildMode", PreUtils.getBoolean("QING_switch", false));
        if (bookcaseGroupId != null) {
            jsonObject.put("bookcaseGroupId", bookcaseGroupId);
        }

        Bizz.listUserBookcase(new FFNetWorkCallBack<BookCaseResponse>() {
            @Override
            public void onSuccess(BookCaseResponse bookCaseResponse) {
                // Saved to the static field so the next instance can restore it.
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (bookCaseResponse.getCode() == 200) {
                    // The header shows the current count; callers reset num to 0 before fresh
                    // loads.
                    tv_select.setText(groupName + " - " + "已选择" + num + "本");
                    if (page == 0) {
                        mList.clear();
                    }
                    if (bookCaseResponse.getData() != null) {
                        mList.addAll(bookCaseResponse.getData());
                    }
                    // A missing list or fewer than 20 entries marks the end, so no further
                    // load-more fires.
                    if (bookCaseResponse.getData() == null || bookCaseResponse.getData().size() < 20) {
                        //没有更多数据
                        refreshView.setLoadComplete(true);
                    }
                    if (page == 0) {
                        refreshView.stopRefresh();
                        // The adapter receives the same response list as mList, so both share the
                        // book objects whose flags the taps change.
                        adapter.setData(bookCaseResponse.getData());
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(bookCaseResponse.getData());
                    }
                } else {
                    // A non-200 code ends the spinner the same way a failed request does.
                    stopListLoading(page);
                }
            }

            @Override
            public boolean onFail(BookCaseResponse bookCaseResponse) {
                stopListLoading(page);
                return false;
            }
        }, jsonObject);
    }

    /**
     * Ends the spinner that matches the request and, for a failed load-more, steps page back so
     * the next attempt reuses the same offset: page 1 asked for offset 100 and failed, page
     * returns to 0, and the next load-more asks for 100 again.
     */
    private void stopListLoading(int offset) {
        if (offset == 0) {
            refreshView.stopRefresh();
        } else {
            refreshView.stopLoadMore();
            page--;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bookmanage;
    }

    //书架管理列表适配
    public class BookManageAdapter extends BaseRecyclerAdapter<ManageViewHolder> {
        /**
         * Rows shown by the grid; filled from the same response lists as mList.
         */
        private final List<BookCaseResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public BookManageAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null list is ignored; otherwise rows are appended and the whole grid is redrawn.
         */
        public void addData(List<BookCaseResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears before appending, so a null list leaves the grid empty.
         */
        public void setData(List<BookCaseResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }


        @Override
        public ManageViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.manage_book_item, parent, false);
            ManageViewHolder holder = new ManageViewHolder(view);
            return holder;
        }

        @Override
        public ManageViewHolder getViewHolder(View view) {
            return new ManageViewHolder(view);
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

        @Override
        public void onBindViewHolder(ManageViewHolder holder, int position, boolean isItem) {
            holder.txt_manage_book.setText(mData.get(position).getBook().getName());
            FFImageLoader.loadImage(context, holder.img_manage_book, mData.get(position).getBook().getCoverImgUrl(), mData.get(position).getBookId(), true);
            //初始
            if (mData.get(position).getBook().isSelect()) {
                // Selected cells get the highlight background and a visible check mark; the else
                // branch reverts both, since a holder can be bound again.
                holder.img_manage_book.setBackgroundResource(R.drawable.select_item);
                holder.img_xuan.setVisibility(View.VISIBLE);
            } else {
                holder.img_manage_book.setBackgroundResource(R.color.white);
                holder.img_xuan.setVisibility(View.GONE);
            }

            // The listener captures this bind's position; a tap flips the flag, moves num by one
            // and rebinds only this cell.
            holder.ll_item.setOnClickListener(view -> {
                //如果这个bean的状态被选中执行判断
                if (mData.get(position).getBook().isSelect()) {
                    //num 进行减法
                    num -= 1;
                    //改变状态
                    mData.get(position).getBook().setSelect(false);
                } else {
                    num += 1;
                    mData.get(position).getBook().setSelect(true);
                }
                // The similarity button shows only with exactly one pick: going from 2 picks to 1
                // shows it again, and going from 1 to 0 or 2 hides it.
                if (num == 1) {
                    ll_similarity.setVisibility(View.VISIBLE);
                } else {
                    ll_similarity.setVisibility(View.INVISIBLE);
                }
                tv_select.setText(groupName + " - " + "已选择" + num + "本");

                //更新这一条
                notifyItemChanged(position);
            });

        }
    }
}
