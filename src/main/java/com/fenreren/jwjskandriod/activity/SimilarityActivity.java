/*
 * Shows one book's header above a paged list of similar books that supports pull-to-refresh and
 * load-more. The header holds the name, the author, up to four category tags and a blurred cover
 * as background. afterCreate reads the bookId extra, configures the list and refresh view, then
 * sends the first list request and the detail request, and both callbacks write straight into the
 * views. The refresh listener and listSimilarBook share the page counter, and listSimilarBook uses
 * its offset argument to decide whether the inner adapter's rows are replaced or extended. The
 * adapter keeps its own row list and lets the user add a row's book to the bookcase through a
 * group picker.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.SimilarityViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.model.DetailsBookResponse;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.fenreren.jwjskandriod.widget.PopGroup;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;

public class SimilarityActivity extends BaseActivity {

    private RecyclerView rv_similarity;

    private TextView tv_fag_one, tv_fag_two, tv_fag_three, tv_fag_four;
    private TextView tv_suggest_name;
    private TextView tv_fag;
    private LinearLayout ll_fag;
    private SimilarityAdapter adapter;
    /**
     * Read once from the intent in afterCreate and reused by every later list request, including
     * refreshes and load-more.
     */
    private String bookId;
    private ImageView img_suggest_book;
    private LinearLayout ll_head_bg;
    private XRefreshView refreshView;
    /**
     * Number of load-more steps since the last refresh, not the offset itself; the offset sent is
     * page * 10.
     */
    private int page = 0;
    /**
     * Static, so the value outlives a single instance of this screen; it is written after every
     * successful list response and restored in afterCreate.
     */
    public static long lastRefreshTime = 0L;
    /**
     * Filled only when the detail request succeeds; a tap on the author row before that sends null
     * for both extras.
     */
    private String authorId;
    private String author;

    @Override
    public int getContentViewId() {
        return R.layout.activity_similarity;
    }


    @Override
    public void findView() {
        this.setNoTitle();
        rv_similarity = findViewById(R.id.rv_similarity);
        tv_fag_one = findViewById(R.id.tv_fag_one);
        tv_fag_two = findViewById(R.id.tv_fag_two);
        tv_fag_three = findViewById(R.id.tv_fag_three);
        tv_fag_four = findViewById(R.id.tv_fag_four);
        tv_suggest_name = findViewById(R.id.tv_suggest_name);
        img_suggest_book = findViewById(R.id.img_suggest_book);
        tv_fag = findViewById(R.id.tv_fag);
        ll_fag = findViewById(R.id.ll_fag);
        ll_head_bg = findViewById(R.id.ll_head_bg);
        refreshView = findViewById(R.id.refreshView);


    }


    @Override
    public void setListener() {
        ll_fag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SimilarityActivity.this, AuthorActivity.class);
                intent.putExtra("author_name", author);
                intent.putExtra("author_id", authorId);
                startActivity(intent);
            }
        });
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Restarting at offset 0 makes listSimilarBook take its replace branch instead of
                // appending.
                page = 0;
                listSimilarBook(bookId, page);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The value sent is an offset, not a page: the first load-more sends 1 * 10 = 10,
                // the second 20, matching the batch size of 10 requested in listSimilarBook.
                page += 1;
                listSimilarBook(bookId, page * 10);
            }
        });
    }

    @Override
    public void afterCreate() {
        // If the extra is absent this is null, and it is passed unchanged to both requests.
        bookId = getIntent().getStringExtra("bookId");
        rv_similarity.setNestedScrollingEnabled(false);
        rv_similarity.setFocusable(false);
        rv_similarity.setLayoutManager(new LinearLayoutManager(this));
        rv_similarity.addItemDecoration(new LinearLayouDecoration(this, 2, R.dimen.border8, R.color.transparent));
        // With a zero change duration, the notifyItemChanged after a successful collect redraws
        // the row without a cross-fade.
        rv_similarity.getItemAnimator().setChangeDuration(0);
        adapter = new SimilarityAdapter(this);
        rv_similarity.setAdapter(adapter);
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        refreshView.enableReleaseToLoadMore(true);
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);
        //设置上次刷新的时间
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        // page is still 0 here, so the first response goes through the replace branch.
        listSimilarBook(bookId, page);
        bookDetail(bookId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(SimilarityActivity.this, "Page_SimilarBook_Recommend");
    }

    /**
     * Fills the header from the book detail; onFail only returns false, so a failed request leaves
     * the header as laid out.
     */
    public void bookDetail(String bookId) {
        Bizz.bookDetail(bookId, new FFNetWorkCallBack<DetailsBookResponse>() {
            @Override
            public void onSuccess(DetailsBookResponse detailsBookResponse) {
                if (detailsBookResponse.getCode() == 200) {
                    DetailsBookResponse.DataBean dataBean = detailsBookResponse.getData();
                    tv_suggest_name.setText(dataBean.getName());
                    tv_fag.setText(dataBean.getAuthor());
                    author = dataBean.getAuthor();
                    authorId = dataBean.getAuthorId();
                    // For example, a category "A-B-C" gives three tags, and anything past the
                    // fourth part is not shown; a category made only of dashes splits to an empty
                    // array, no branch below runs, and the tags keep their layout visibility.
                    String[] bookFag = dataBean.getCategory().split("-");
                    // When QING_switch is stored as true, all four tags are hidden, including
                    // tv_fag_one, whose text is set but not visible.
                    boolean qing_switch = PreUtils.getBoolean("QING_switch", false);
                    if (!qing_switch) {
                        // Each branch sets the first N tags visible and hides the rest, so the
                        // visible count always equals the number of parts when there are four or
                        // fewer.
                        if (bookFag.length > 3) {
                            tv_fag_four.setVisibility(View.VISIBLE);
                            tv_fag_three.setVisibility(View.VISIBLE);
                            tv_fag_two.setVisibility(View.VISIBLE);
                            tv_fag_one.setVisibility(View.VISIBLE);
                            tv_fag_one.setText(bookFag[0]);
                            tv_fag_two.setText(bookFag[1]);
                            tv_fag_three.setText(bookFag[2]);
                            tv_fag_four.setText(bookFag[3]);
                        } else if (bookFag.length == 3) {
                            tv_fag_one.setText(bookFag[0]);
                            tv_fag_two.setText(bookFag[1]);
                            tv_fag_three.setText(bookFag[2]);
                            tv_fag_three.setVisibility(View.VISIBLE);
                            tv_fag_two.setVisibility(View.VISIBLE);
                            tv_fag_one.setVisibility(View.VISIBLE);
                            tv_fag_four.setVisibility(View.GONE);
                        } else if (bookFag.length == 2) {
                            tv_fag_one.setText(bookFag[0]);
                            tv_fag_two.setText(bookFag[1]);
                            tv_fag_four.setVisibility(View.GONE);
                            tv_fag_three.setVisibility(View.GONE);
                            tv_fag_two.setVisibility(View.VISIBLE);
                            tv_fag_one.setVisibility(View.VISIBLE);
                        } else if (bookFag.length == 1) {
                            tv_fag_one.setText(bookFag[0]);
                            tv_fag_one.setVisibility(View.VISIBLE);
                            tv_fag_four.setVisibility(View.GONE);
                            tv_fag_three.setVisibility(View.GONE);
                            tv_fag_two.setVisibility(View.GONE);
                        }
                    } else {
                        tv_fag_one.setText("童话的书");
                        tv_fag_four.setVisibility(View.GONE);
                        tv_fag_three.setVisibility(View.GONE);
                        tv_fag_two.setVisibility(View.GONE);
                        tv_fag_one.setVisibility(View.GONE);
                    }
                    // The cover is loaded twice: once as the thumbnail, and once through Glide
                    // with blur radius 15 and a 200x100 crop taken from the top.
                    FFImageLoader.loadImage(SimilarityActivity.this, img_suggest_book, dataBean.getCoverImgUrl(), dataBean.getBookId(), true);
                    MultiTransformation multi = new MultiTransformation(new BlurTransformation(15), new CropTransformation(200, 100, CropTransformation.CropType.TOP));
                    // A SimpleTarget receives the drawable itself rather than filling an
                    // ImageView, so the blurred image can be set as the LinearLayout's background.
                    Glide.with(SimilarityActivity.this)
                            .load(dataBean.getCoverImgUrl())
                            .apply(RequestOptions.bitmapTransform(multi))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    ll_head_bg.setBackground(resource);

                                }
                            });
                }
            }

            @Override
            public boolean onFail(DetailsBookResponse failResponse) {
                return false;
            }
        });
    }

    /**
     * The page parameter is an offset and shadows the field; 0 replaces the rows, and any other
     * value appends them.
     */
    public void listSimilarBook(String bookId, final int page) {
        Bizz.listSimilarBook(bookId, page, 10, new FFNetWorkCallBack<BookResponse>() {
            @Override
            public void onSuccess(BookResponse bookResponse) {
                // The refresh time is stored for any response that reaches onSuccess, even one
                // whose code is not 200.
                lastRefreshTime = refreshView.getLastRefreshTime();

                if (bookResponse.getCode() == 200) {
                    // A batch shorter than 10, or no data, means there is nothing further. For
                    // example, offset 20 returning 4 rows marks loading complete, so auto
                    // load-more stops.
                    if (bookResponse.getData() == null || bookResponse.getData().size() < 10) {
                        refreshView.setLoadComplete(true);
                    }
                    // Since onLoadMore always passes at least 10, only refresh and the first load
                    // reach this branch.
                    if (page == 0) {
                        refreshView.stopRefresh();
                        // For offset 0 loading more is turned back on unless the batch is short.
                        refreshView.setLoadComplete(bookResponse.getData() == null || bookResponse.getData().size() < 10);
                        // setData clears first, so a refresh that returns null data leaves the
                        // list empty.
                        adapter.setData(bookResponse.getData());
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(bookResponse.getData());

                    }
                } else {
                    // A non-200 code stops both indicators but leaves the rows and the
                    // load-complete state as they were.
                    refreshView.stopLoadMore();
                    refreshView.stopRefresh();
                }
            }

            @Override
            public boolean onFail(BookResponse failResponse) {
                refreshView.stopLoadMore();
                refreshView.stopRefresh();
                // Marking loading complete keeps load-more off until a refresh at offset 0
                // succeeds and recomputes it.
                refreshView.setLoadComplete(true);
                return false;
            }
        });
    }

    /**
     * It is a non-static inner class, so its click handlers can start activities from the
     * enclosing screen.
     */
    public class SimilarityAdapter extends BaseRecyclerAdapter<SimilarityViewHolder> {
        private final Context context;
        /**
         * This list is created once and never replaced, only cleared and appended to; every
         * position used in binding indexes into it.
         */
        private final List<BookResponse.DataBean> mData = new ArrayList<>();


        /**
         * 添加数据
         *
         * @param mData
         */
        public void addData(List<BookResponse.DataBean> mData) {
            // A null list is ignored, and any non-null list, even an empty one, triggers a full
            // redraw.
            if (mData != null) {
                this.mData.addAll(mData);
                notifyDataSetChanged();
            }
        }

        /**
         * 设置数据
         *
         * @param mData
         */
        public void setData(List<BookResponse.DataBean> mData) {
            this.mData.clear();
            addData(mData);
        }

        public SimilarityAdapter(Context context) {
            this.context = context;
        }

        @Override
        public SimilarityViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            // isItem is not consulted; every holder created here uses the similarity_item layout.
            View view = LayoutInflater.from(context).inflate(R.layout.similarity_item, parent, false);
            return new SimilarityViewHolder(view);
        }

        @Override
        public SimilarityViewHolder getViewHolder(View view) {
            return new SimilarityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SimilarityViewHolder holder, int position, boolean isItem) {
            FFImageLoader.loadImage(context, holder.img_similarity_item, mData.get(position).getCoverImgUrl(), mData.get(position).getBookId(), true);
            holder.tv_bookname.setText(mData.get(position).getName());
            holder.tv_book_author.setText(mData.get(position).getAuthor());
            holder.tv_book_text.setText(StUtils.reBlank(mData.get(position).getBookShortIntro()));
            holder.tv_similarity_tab.setText(mData.get(position).getChannlname());
            // The collect button's background and label follow the row's isInBookcase flag each
            // time the row is bound.
            if (mData.get(position).isInBookcase()) {
                holder.tv_collet.setBackgroundResource(R.drawable.collect_law_false);
                holder.tv_collet.setText("已收藏");
            } else {
                holder.tv_collet.setBackgroundResource(R.drawable.collect_law_true);
                holder.tv_collet.setText("加入收藏");
            }

            // The bind-time position is captured, and the click opens the book at that index in
            // mData.
            holder.cl_similarity.setOnClickListener(v -> {
                Intent intent = new Intent(SimilarityActivity.this, BookDetailsActivity.class);
                intent.putExtra("bookId", mData.get(position).getBookId());
                startActivity(intent);
            });


            holder.tv_collet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read again at click time, because a successful add from this row
                    // sets it.
                    if (mData.get(position).isInBookcase()) {
                        FFApplication.showToast("已收藏");

                    } else {
                        PopGroup.collentGroupPop(v, SimilarityActivity.this, new PopGroup.PopSelectListener() {
                            @Override
                            public void onGroupIdClick(String groupId) {
                                // A null group id ends the flow before any request is sent.
                                if (groupId == null) {
                                    return;
                                }
                                // The book is taken before the request, so the callback updates
                                // that same object even if the list changes meanwhile.
                                final BookResponse.DataBean book = mData.get(position);
                                Bizz.addBookcase(book.getBookId(), groupId, new FFNetWorkCallBack<StringResponse>() {
                                    @Override
                                    public void onSuccess(StringResponse stringResponse) {
                                        if (stringResponse.getCode() == 200) {
                                            book.setInBookcase(true);
                                            // The book's current row is looked up again. If a
                                            // refresh has replaced the list and it is no longer
                                            // there, the index is -1 and only the object's flag
                                            // changes.
                                            int index = mData.indexOf(book);
                                            // The bound holder is updated directly only while the
                                            // book still sits at the position it was bound for.
                                            if (index == position) {
                                                holder.tv_collet.setBackgroundResource(R.drawable.collect_law_false);
                                                holder.tv_collet.setText("已收藏");
                                            }
                                            if (index >= 0) {
                                                notifyItemChanged(index);
                                            }
                                            FFApplication.showToast("收藏成功");
                                        }
                                    }

                                    @Override
                                    public boolean onFail(StringResponse failResponse) {
                                        return false;
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returning the position makes every row its own view type, so RecyclerView only hands
            // a holder back to the same position.
            return position;
        }
    }
}
