/*
 * Shows one book's detail page, identified by the "bookId" intent extra. afterCreate starts three
 * requests: book details, similar books and also-viewed books. The details response fills the
 * header, share data, tags and roles, stores the book in mResponse and then loads the chapter list
 * into chapters. mResponse and chapters are shared state that the click handlers in onClick check
 * before opening the reader, the author page, the intro page or the chapter popup. Also-viewed
 * books load in batches of 20 through the XRefreshView load-more callback, and the QING_switch
 * preference hides several sections.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import jp.wasabeef.glide.transformations.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.DetailsViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.XScrollView;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.model.DetailsBookResponse;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.model.request.ShareInfoBean;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.bean.BookRecordBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.bean.JListChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.JchapterBean;
import com.fenreren.jwjskandriod.readActivity.local.BookRepository;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;
import com.fenreren.jwjskandriod.util.CommonMethod;
import com.fenreren.jwjskandriod.widget.CategoryPop;
import com.fenreren.jwjskandriod.widget.PopBombGift;
import com.fenreren.jwjskandriod.widget.PopDownloadChapters;
import com.fenreren.jwjskandriod.widget.PopGroup;
import com.fenreren.jwjskandriod.widget.PopViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Each handled view registers this activity as its click listener in setListener, and onClick
 * dispatches on the view id.
 */
public class BookDetailsActivity extends BaseActivity implements View.OnClickListener {
    private XRefreshView refreshView;
    TabLayout tl_tuijian;
    private XScrollView bookDetailScroll;
    private RecyclerView rv_booksuggest;
    private ImageView img_suggest_book;
    private TextView tv_suggest_name, tv_fag, tv_details, tv_ballot, tv_collet, tv_directory, tv_read, tv_more_one, tv_more_two, tv_fag_one, tv_fag_two,
            tv_fag_three, tv_fag_four, tv_down, tv_num;
    private LinearLayout ll_fag, ll_head_bg, ll_details_one, ll_details_two;
    private BookDetailsAdapter adapter;
    /**
     * Number of also-viewed batches already requested after the first one; the request offset is
     * page * 20, and a failed load-more rolls it back by one.
     */
    private int page = 0;
    private boolean isExpand = false;
    private ConstraintLayout cl_category;
    /**
     * Static, so every instance of this activity shares one value, which is restored into the
     * refresh view in afterCreate.
     */
    public static long lastRefreshTime;
    private ImageView iv_fag;
    /**
     * Mirrors whether the book is in the bookcase; it is set from the details response and again
     * after a successful add, and a true value stops the collect button from opening the group
     * popup.
     */
    private boolean mCollect;
    /**
     * Null until the details request succeeds, so every handler that reads it must run after that
     * request or check for null first.
     */
    DetailsBookResponse.DataBean mResponse;
    /**
     * Read from the launching intent in setListener and used by all book requests here.
     */
    private String bookId;
    /**
     * Filled in by afterbookDetail; until then the share dialog receives an empty bean.
     */
    private ShareInfoBean shareInfoBean;
    /**
     * Chapters of this book in server order; the category popup reads them by index, so a
     * chapterPos picked there maps straight into this list.
     */
    private List<TxtChapter> chapters = new ArrayList<>();
    private RelativeLayout actionBarDetailBookBar;


    @Override
    public void findView() {
        LinearLayout clRecommendedSimilarBooks = findViewById(R.id.clRecommendedSimilarBooks);
        //青少年模式 隐藏掉推荐的相似作品
        clRecommendedSimilarBooks.setVisibility(PreUtils.getBoolean("QING_switch", false) ? View.GONE : View.VISIBLE);
        // Created here, before the share click listener below captures it, so that listener never
        // sees a null bean even if it fires before the details arrive.
        shareInfoBean = new ShareInfoBean();
        setNoTitle();
        tl_tuijian = findViewById(R.id.tl_tuijian);
        bookDetailScroll = findViewById(R.id.bookDetailScroll);
        FrameLayout flDetailShare = findViewById(R.id.flDetailShare);
        CommonMethod.expandClickArea(flDetailShare, 10);
        findViewById(R.id.flDetailShare).setOnClickListener(v -> new ShareDialog(BookDetailsActivity.this, shareInfoBean)
                .show(getSupportFragmentManager(), "ShareDialog"));
        actionBarDetailBookBar = findViewById(R.id.actionBarDetailBookBar);
        rv_booksuggest = findViewById(R.id.rv_booksuggest);
        tv_ballot = findViewById(R.id.tv_ballot);
        ll_head_bg = findViewById(R.id.ll_head_bg);
        img_suggest_book = findViewById(R.id.img_suggest_book);
        tv_suggest_name = findViewById(R.id.tv_suggest_name);
        tv_fag = findViewById(R.id.tv_fag);
        iv_fag = findViewById(R.id.iv_fag);
        tv_fag_one = findViewById(R.id.tv_fag_one);
        tv_fag_two = findViewById(R.id.tv_fag_two);
        tv_fag_three = findViewById(R.id.tv_fag_three);
        tv_fag_four = findViewById(R.id.tv_fag_four);
        tv_details = findViewById(R.id.tv_details);
        tv_directory = findViewById(R.id.tv_directory);
        tv_collet = findViewById(R.id.tv_collet);
        tv_read = findViewById(R.id.tv_read);
        tv_more_two = findViewById(R.id.tv_more_two);
        tv_more_one = findViewById(R.id.tv_more_one);
        ll_details_one = findViewById(R.id.ll_details_one);
        ll_details_two = findViewById(R.id.ll_details_two);
        tv_num = findViewById(R.id.tv_num);
        ll_fag = findViewById(R.id.ll_fag);
        refreshView = findViewById(R.id.bookdetail_view);
        cl_category = findViewById(R.id.cl_category);
        tv_down = findViewById(R.id.tv_down);
        // With QING_switch set, the author icon and the tag row stay hidden; setTagList still
        // fills the tag row, but it is not shown.
        iv_fag.setVisibility(PreUtils.getBoolean("QING_switch", false) ? View.GONE : View.VISIBLE);
        ll_details_one.setVisibility(PreUtils.getBoolean("QING_switch", false) ? View.GONE : View.VISIBLE);
        // Registers the scroll listener that fades the action bar in.
        setBookDetailScroll();


    }

    /**
     * 设置scrollview滑动监听
     */
    private void setBookDetailScroll() {
        // Fades the action bar background in over the first 120 dp of scrolling. distance is the
        // vertical offset divided by 120 dp in pixels. For example, an offset of 60 dp gives 0.5
        // and an alpha of (int) (246 * 0.5) = 123. Anything past 120 dp switches to the solid
        // main_bg color.
        bookDetailScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, @Deprecated int oldScrollY) {
                float distance = 1.0f * v.computeVerticalScrollOffset() / (1.0f * ScreenUtils.dpToPx(120));
                if (distance <= 1) {
                    // Guards against negative offsets, which would give a negative alpha; the bar
                    // is made fully transparent instead.
                    if (distance < 0) {
                        actionBarDetailBookBar.setBackgroundColor(Color.argb(0, 246, 246, 246));
                        return;
                    }
                    actionBarDetailBookBar.setBackgroundColor(Color.argb((int) (246 * distance), 246, 246, 246));
                } else {
                    actionBarDetailBookBar.setBackgroundColor(getResources().getColor(R.color.main_bg));
                }
            }

        });
    }

    @Override
    public void setListener() {
        // bookId must be set before afterbookDetail or the load-more listener run, because both
        // pass it to every request.
        bookId = getIntent().getStringExtra("bookId");
        tv_ballot.setOnClickListener(this);
        tv_collet.setOnClickListener(this);
        tv_read.setOnClickListener(this);
        tv_more_two.setOnClickListener(this);
        tv_more_one.setOnClickListener(this);
        ll_fag.setOnClickListener(this);
        tv_details.setOnClickListener(this);
        cl_category.setOnClickListener(this);
        tv_down.setOnClickListener(this);
        // Only load-more is wired, because afterCreate turns pull-to-refresh off for this view.
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The page counter advances before the request; listAlsoViewBook undoes this in
                // onFail if the batch fails. For example, the second load-more asks for offset 2 *
                // 20 = 40.
                page = page + 1;
                listAlsoViewBook((page * 20));
            }
        });

    }

    @Override
    public void afterCreate() {
        // Configures the refresh view for load-more only: pull refresh is off, load-more triggers
        // automatically, and pulling up still works after the loading is complete.
        refreshView.setPinnedTime(1000);
        refreshView.setMoveForHorizontal(true);
        refreshView.setPullRefreshEnable(false);
        refreshView.setPullLoadEnable(true);
        refreshView.setAutoLoadMore(true);
        refreshView.enableReleaseToLoadMore(true);
        refreshView.enableRecyclerViewPullUp(true);
        refreshView.enablePullUpWhenLoadCompleted(true);
        refreshView.restoreLastRefreshTime(lastRefreshTime);
        // Nested scrolling is off so the grid scrolls together with the outer scroll view instead
        // of on its own.
        rv_booksuggest.setNestedScrollingEnabled(false);
        rv_booksuggest.setFocusable(false);
        // Also-viewed books are laid out four per row.
        rv_booksuggest.setLayoutManager(new GridLayoutManager(BookDetailsActivity.this, 4));
        // A zero change duration skips the cross-fade that RecyclerView plays on changed items,
        // which would otherwise flash when notifyDataSetChanged rebinds the grid.
        rv_booksuggest.getItemAnimator().setChangeDuration(0);
        adapter = new BookDetailsAdapter(this);
        rv_booksuggest.setAdapter(adapter);

        // Starts the details, similar-books and first also-viewed requests; the results arrive
        // asynchronously and in no fixed order.
        afterbookDetail();
        getVipDistance();
        getUserProfile();


    }

    /**
     * Fetches the chapter list and appends one TxtChapter per entry to the shared chapters field.
     * monthSubscribe comes from the details response because the chapter entries do not carry it.
     * Nothing is added unless the code is 200, so the category popup stays disabled while chapters
     * is empty.
     */
    public void getListChapter(final String bookId, final boolean monthSubscribe) {
        Bizz.listChapter(bookId, new FFNetWorkCallBack<JListChapterBean>() {
            @Override
            public void onSuccess(JListChapterBean response) {
                if (response.getCode() == 200) {
                    List<JListChapterBean.DataBean> dataBeans = response.getData();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        TxtChapter chapter = new TxtChapter();
                        chapter.setBookId(bookId);
                        chapter.setTitle(dataBeans.get(i).getChapterName());
                        chapter.setChapterId(dataBeans.get(i).getChapterId());
                        chapter.setVip(dataBeans.get(i).isIsVip());
                        chapter.setHasAuth(dataBeans.get(i).isHasAuth());
                        chapter.setMonthSubscribe(monthSubscribe); //设置是否是包月书
                        // The user price is kept as its decimal string form.
                        chapter.setPrice(String.valueOf(dataBeans.get(i).getUserPrice()));
                        chapter.setJuan(dataBeans.get(i).getJuan());
                        chapter.setSayBody(dataBeans.get(i).getSayBody());
                        chapters.add(chapter);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Gift voting is refused when QING_switch is set, and guests who have the "tourist" flag
        // are sent to LoginActivity instead; the gift popup reports its result to popGiftSent.
        if (v.getId() == R.id.tv_ballot) {
            if (PreUtils.getBoolean("QING_switch", false)) {
                FFApplication.errorToast("青少年模式下，不支持此功能！");
                return;
            }
            if (PreUtils.getBoolean("tourist", false)) {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                return;
            }
            new PopBombGift(v, this, bookId, integer -> PopViewUtil.popGiftSent(v, BookDetailsActivity.this, integer));
        } else if (v.getId() == R.id.tv_collet) {
            // An already collected book only shows a toast. Otherwise the user picks a group in
            // the popup, and a null group aborts with a prompt.
            if (mCollect) {
                showToast("已收藏");
                return;
            }
            PopGroup.collentGroupPop(v, BookDetailsActivity.this, groupId -> {
                if (groupId == null) {
                    showToast("请选择");
                    return;
                }
                com.fenreren.jwjskandriod.Bizz.addBookcase(bookId, groupId, new FFNetWorkCallBack<StringResponse>() {
                    @Override
                    public void onSuccess(StringResponse response) {
                        // Local state and the label change only on code 200, so a failed add
                        // leaves the button as "加收藏" and can be retried.
                        if (response.getCode() == 200) {
                            showToast("收藏成功");
                            mCollect = true;
                            tv_collet.setText("已收藏");
                        }
                    }

                    @Override
                    public boolean onFail(StringResponse failBean) {
                        return false;
                    }
                });

            });
        } else if (v.getId() == R.id.tv_read) {
            // Does nothing until the details have loaded. The reader receives a CollBookBean built
            // from the details, with no chapter position set here.
            if (mResponse == null) return;
            CollBookBean bean = new CollBookBean();
            bean.set_id(mResponse.getBookId());
            bean.setAuthor(mResponse.getAuthor());
            bean.setTitle(mResponse.getName());
            bean.setShortIntro(StUtils.reBlank(mResponse.getBookIntro()));
            bean.setCover(mResponse.getCoverImgUrl());
            bean.setIsUpdate(true);
            bean.setMonthSubscribe(mResponse.getIsMonthSubscribe());
            addToBookShelfUtils(bean);
        } else if (v.getId() == R.id.tv_more_one) {
            // Both "more" buttons open MoreBookActivity with a different list URL and title, keyed
            // by this book's id.
            Intent intent = new Intent(this, MoreBookActivity.class);
            intent.putExtra("MORE_Url", Url.listSimilarBook);
            intent.putExtra("MORE_Name", "同类作品推荐");
            intent.putExtra("MORE_Key", "book");
            intent.putExtra("MORE_Value", bookId);
            startActivity(intent);

        } else if (v.getId() == R.id.tv_more_two) {
            Intent intent = new Intent(this, MoreBookActivity.class);
            intent.putExtra("MORE_Url", Url.listAlsoViewBook);
            intent.putExtra("MORE_Name", "看过此书的人还看过");
            intent.putExtra("MORE_Key", "book");
            intent.putExtra("MORE_Value", bookId);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_fag) {
            // The author page is skipped when the details are missing or QING_switch is set.
            if (mResponse != null && !PreUtils.getBoolean("QING_switch", false)) {
                Intent intent = new Intent(this, AuthorActivity.class);
                intent.putExtra("author_name", mResponse.getAuthor());
                intent.putExtra("author_id", mResponse.getAuthorId());
                startActivity(intent);
            }
        } else if (v.getId() == R.id.tv_details) {
            // An empty intro opens nothing; otherwise the raw intro text, before the newline
            // replacement done for tv_details, is passed to the intro page.
            if (mResponse == null || TextUtils.isEmpty(mResponse.getBookIntro())) return;
            String bookIntro = mResponse.getBookIntro();
            Intent intent = new Intent(this, BookDetailIntroductionActivity.class);
            intent.putExtra("bookIntroDecTy", bookIntro);
            startActivity(intent);
        } else if (v.getId() == R.id.cl_category) {
            // The popup needs the chapter list, so taps before getListChapter has succeeded are
            // ignored.
            if (chapters.isEmpty()) return;
            CategoryPop categoryPop = new CategoryPop();
            categoryPop.categoryPopWindow(v, this, chapters, 0, mResponse.getIsMonthSubscribe(), (chapterPos, pagePos, popupWindow) -> {
                //选择后保存阅读位置
                BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(bookId);
                // The chosen position is saved only if a reading record already exists for this
                // book; a new record is not created here.
                if (bookRecord != null) {
                    bookRecord.setChapter(chapterPos);
                    bookRecord.setPagePos(pagePos);
                    BookRepository.getInstance().saveBookRecord(bookRecord);
                }

                showProgress("");
                // Fetches the chosen chapter first and opens the reader only if that fetch returns
                // 200; any other code shows the server message and leaves the popup open.
                Bizz.getChapter(bookId, chapters.get(chapterPos).getChapterId(), new FFNetWorkCallBack<JchapterBean>() {
                    @Override
                    public void onSuccess(JchapterBean response) {
                        dismissProgress();
                        if (response.getCode() == 200) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            CollBookBean bean = new CollBookBean();
                            bean.set_id(mResponse.getBookId());
                            bean.setAuthor(mResponse.getAuthor());
                            bean.setTitle(mResponse.getName());
                            bean.setShortIntro(StUtils.reBlank(mResponse.getBookIntro()));
                            bean.setCover(mResponse.getCoverImgUrl());
                            bean.setIsUpdate(true);
                            // The picked chapter index travels to the reader in the chapters-count
                            // field of the bean.
                            bean.setChaptersCount(chapterPos);
                            bean.setMonthSubscribe(mResponse.getIsMonthSubscribe());
                            addToBookShelfUtils(bean);
                        } else {
                            FFApplication.showToast(response.getMessage());
                        }
                    }

                    // Hides the progress dialog before the default failure handling in
                    // super.onFail.
                    @Override
                    public boolean onFail(JchapterBean failBean) {
                        dismissProgress();
                        return super.onFail(failBean);
                    }
                });
            });

        } else if (v.getId() == R.id.tv_down) {
            // Guests are sent to login before the chapter list is fetched for downloading.
            if (PreUtils.getBoolean("tourist", false)) {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                return;
            }
            if (mResponse == null) return;
            // Fetches a fresh chapter list into a local list rather than reusing the chapters
            // field; these entries get no sayBody. The list is then handed to the download popup
            // with start index 0.
            com.fenreren.jwjskandriod.Bizz.listChapter(bookId, new FFNetWorkCallBack<JListChapterBean>() {
                @Override
                public void onSuccess(JListChapterBean response) {
                    if (response.getCode() == 200) {
                        List<JListChapterBean.DataBean> dataBeans = response.getData();
                        List<TxtChapter> chapters = new ArrayList<>();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            TxtChapter chapter = new TxtChapter();
                            chapter.setBookId(mResponse.getBookId());
                            chapter.setTitle(dataBeans.get(i).getChapterName());
                            chapter.setChapterId(dataBeans.get(i).getChapterId());
                            chapter.setVip(dataBeans.get(i).isIsVip());
                            chapter.setHasAuth(dataBeans.get(i).isHasAuth());
                            chapter.setMonthSubscribe(mResponse.getIsMonthSubscribe()); //设置是否是包月书
                            chapter.setPrice(String.valueOf(dataBeans.get(i).getUserPrice()));
                            chapter.setJuan(dataBeans.get(i).getJuan());
                            chapters.add(chapter);

                        }
                        new PopDownloadChapters().pop(v, BookDetailsActivity.this, chapters, 0, true, integer -> {

                        });

                    }
                }
            });


        }

    }


    /**
     * Requests the book details and, in parallel, the first 10 similar books and the first batch
     * of also-viewed books. The details callback fills the UI and share data only on code 200; on
     * any other code mResponse stays null.
     */
    public void afterbookDetail() {
        com.fenreren.jwjskandriod.Bizz.bookDetail(bookId, new FFNetWorkCallBack<DetailsBookResponse>() {
            @Override
            public void onSuccess(DetailsBookResponse response) {
                if (response.getCode() == 200) {
                    mResponse = response.getData();
                    shareInfoBean.setShareTitle("《" + mResponse.getName() + "》—" + mResponse.getAuthor());
                    int stepId = mResponse.getBookStepId(); //完结状态
                    // Step id 1 maps to "连载", 2 to "完结", and any other value to "暂停".
                    String state = stepId == 1 ? "连载" : stepId == 2 ? "完结" : "暂停";
                    // Word counts are shown in units of ten thousand using integer division, so
                    // 1,234,567 words appears as 123万字.
                    shareInfoBean.setShareContent(mResponse.getChapterCount() + "章节 "
                            + mResponse.getWordCount() / 10000 + "万字 " + state);
                    shareInfoBean.setShareWXCircleContent("这本《" + mResponse.getName() + "》真的很精彩，推荐看看");
                    shareInfoBean.setShareWeiBoContent("我在碧水全本小说阅读了《" + mResponse.getName() + "》觉得很不错，推荐看一看");
                    shareInfoBean.setShareUrl("https://m.bookshare.example/book/" + mResponse.getBookId());
                    shareInfoBean.setSharePicUrl(mResponse.getCoverImgUrl());
                    tv_suggest_name.setText(mResponse.getName());
                    tv_fag.setText(mResponse.getAuthor());
                    // Turns literal backslash-n sequences in the intro text into real line breaks.
                    String bookIntro = mResponse.getBookIntro().replace("\\n", "\n");
                    tv_details.setText(bookIntro);
                    tv_num.setText(String.valueOf(mResponse.getKingTicket()));
                    tv_directory.setText("共" + mResponse.getChapterCount() + "章节 " + mResponse.getWordCount() / 10000 + "万字" + "  >");
                    // Sets the collect button and mCollect from the server's bookcase flag, so a
                    // reload overwrites a local change.
                    if (mResponse.isInBookcase()) {
                        mCollect = true;
                        tv_collet.setText("已收藏");
                    } else {
                        mCollect = false;
                        tv_collet.setText("加收藏");
                    }
                    /**分类*/
                    String[] category = mResponse.getCategory().split("-");
                    if (!PreUtils.getBoolean("QING_switch", false)) {
                        if (category.length > 3) {
                            tv_fag_four.setVisibility(View.VISIBLE);
                            tv_fag_three.setVisibility(View.VISIBLE);
                            tv_fag_two.setVisibility(View.VISIBLE);
                            tv_fag_one.setVisibility(View.VISIBLE);
                            tv_fag_one.setText(category[0]);
                            tv_fag_two.setText(category[1]);
                            tv_fag_three.setText(category[2]);
                            tv_fag_four.setText(category[3]);
                        } else if (category.length == 3) {
                            tv_fag_one.setText(category[0]);
                            tv_fag_two.setText(category[1]);
                            tv_fag_three.setText(category[2]);
                            tv_fag_three.setVisibility(View.VISIBLE);
                            tv_fag_two.setVisibility(View.VISIBLE);
                            tv_fag_one.setVisibility(View.VISIBLE);
                            tv_fag_four.setVisibility(View.GONE);
                        } else if (category.length == 2) {
                            tv_fag_one.setText(category[0]);
                            tv_fag_two.setText(category[1]);
                            tv_fag_four.setVisibility(View.GONE);
                            tv_fag_three.setVisibility(View.GONE);
                            tv_fag_two.setVisibility(View.VISIBLE);
                            tv_fag_one.setVisibility(View.VISIBLE);

                        } else if (category.length == 1) {
                            tv_fag_one.setText(category[0]);
                            tv_fag_one.setVisibility(View.VISIBLE);
                            tv_fag_four.setVisibility(View.GONE);
                            tv_fag_three.setVisibility(View.GONE);
                            tv_fag_two.setVisibility(View.GONE);
                        }
                    } else {
                        // With QING_switch set, every category tag is hidden, including the one
                        // whose text is set here.
                        tv_fag_one.setText("童话的书");
                        tv_fag_four.setVisibility(View.GONE);
                        tv_fag_three.setVisibility(View.GONE);
                        tv_fag_two.setVisibility(View.GONE);
                        tv_fag_one.setVisibility(View.GONE);
                    }

                    FFImageLoader.loadImage(BookDetailsActivity.this, img_suggest_book, mResponse.getCoverImgUrl(), mResponse.getBookId(), true);
                    // The header background is the cover image blurred with radius 15 and then
                    // cropped to 200 by 100 from the top, applied in that order; the result
                    // becomes the ll_head_bg background once Glide delivers it.
                    List<BitmapTransformation> transformations = new ArrayList<>();
                    transformations.add(new BlurTransformation(15));
                    transformations.add(new CropTransformation(200, 100, CropTransformation.CropType.TOP));
                    MultiTransformation multi = new MultiTransformation(transformations);
                    Glide.with(BookDetailsActivity.this)
                            .load(mResponse.getCoverImgUrl())
                            .apply(RequestOptions.bitmapTransform(multi))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    ll_head_bg.setBackground(resource);
                                }
                            });


                    setTagList(ll_details_one, getLayoutInflater(), mResponse.getTags());
                    setBookRoleList(ll_details_two, getLayoutInflater(), mResponse.getBookRole());

                    // The chapter list is requested only after the details succeed, because it
                    // needs the month-subscribe flag from them.
                    getListChapter(bookId, mResponse.getIsMonthSubscribe());
                }
            }

            @Override
            public boolean onFail(DetailsBookResponse failBean) {
                return false;
            }
        });

        // The similar books are shown as custom tabs rather than in the grid.
        com.fenreren.jwjskandriod.Bizz.listSimilarBook(bookId, 0, 10, new FFNetWorkCallBack<BookResponse>() {
            @Override
            public void onSuccess(BookResponse response) {
                if (response.getCode() == 200) {
                    setTabs(tl_tuijian, getLayoutInflater(), response.getData());
                }
            }

            @Override
            public boolean onFail(BookResponse failBean) {
                return false;
            }
        });
        listAlsoViewBook(0);
    }

    /**
     * page here is a row offset rather than a page number: 0 requests the first 20 books, and
     * load-more passes multiples of 20. A null or short batch marks loading as complete, so no
     * further load-more is attempted.
     */
    public void listAlsoViewBook(final int page) {
        com.fenreren.jwjskandriod.Bizz.listAlsoViewBook(bookId, page, 20, new FFNetWorkCallBack<BookResponse>() {
            @Override
            public void onSuccess(BookResponse response) {
                if (response.getCode() == 200) {
                    if (response.getData() == null || response.getData().size() < 20) {
                        refreshView.setLoadComplete(true);
                    }
                    // Offset 0 is the first batch, so it replaces the adapter data and turns
                    // loading more back on unless the batch is short. Later offsets append to the
                    // list.
                    if (page == 0) {
                        refreshView.stopRefresh();
                        refreshView.setLoadComplete(response.getData() == null || response.getData().size() < 20);
                        adapter.setData(response.getData());
                    } else {
                        refreshView.stopLoadMore();
                        adapter.addData(response.getData());
                    }
                } else {
                    // A non-200 code goes through the same rollback as a network failure.
                    onFail(response);
                }
            }

            @Override
            public boolean onFail(BookResponse failBean) {
                // Only load-more failures roll the counter back so that the next load-more retries
                // the same offset; a failed first batch leaves page at 0.
                if (page != 0) {
                    BookDetailsActivity.this.page--;
                    refreshView.stopLoadMore();
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds the tag row with one clickable tag per entry, each opening TabStackActivity with
     * its tag id and name. A null list, or a single tag with an empty name, returns before
     * removeAllViews, so any earlier tags stay in place.
     */
    public void setTagList(LinearLayout linlayout, LayoutInflater inflater, final List<DetailsBookResponse.DataBean.TagsBean> list) {
        if (list == null || list.size() == 1 && StUtils.isEmpty(list.get(0).getName())) {
            return;
        }

        List<TextView> mTabs = new ArrayList<>();
        linlayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {

            View view = View.inflate(this, R.layout.booktag_item, null);
            // Each tag view gets its index as its view id.
            view.setId(i);
            TextView tvTag = view.findViewById(R.id.tv_tag);
            tvTag.setText(list.get(i).getName());
            mTabs.add(tvTag);
            linlayout.addView(view);
            // Copies the loop index into an effectively final local so the click lambda can
            // capture it.
            int position = i;
            tvTag.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(this, TabStackActivity.class);
                intent.putExtra("TAB_ID", list.get(position).getTagId());
                intent.putExtra("TAB_NAME", list.get(position).getName());
                startActivity(intent);
            });

        }
    }

    /**
     * Builds one row per role name from three strings of the form "label：name1，name2", split on
     * full-width punctuation. For example, "主角：A，B" gives two rows labelled 主角, with the values A
     * and B.
     */
    public void setBookRoleList(LinearLayout linlayout, LayoutInflater inflater, DetailsBookResponse.DataBean.BookRoleBean roles) {
        List<Map<String, String>> rows = new ArrayList<>();

        // roles and its three strings are read without null checks.
        String[] protagonist = roles.getProtagonist().split("：");
        String[] costar = roles.getCostar().split("：");
        String[] other = roles.getOther().split("：");
        // Any split that does not give exactly two parts produces one placeholder row "暂无" under
        // the first part. This includes "主角：" because split drops the trailing empty piece, so
        // that text yields one part.
        if (protagonist.length == 2) {
            String[] names = protagonist[1].split("，");
            for (int i = 0; i < names.length; i++) {
                Map<String, String> map = new HashMap<>();
                map.put("key", protagonist[0]);
                map.put("value", names[i]);
                rows.add(map);
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("key", protagonist[0]);
            map.put("value", "暂无");
            rows.add(map);
        }
        if (costar.length == 2) {
            String[] names = costar[1].split("，");
            for (int i = 0; i < names.length; i++) {
                Map<String, String> map = new HashMap<>();
                map.put("key", costar[0]);
                map.put("value", names[i]);
                rows.add(map);
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("key", costar[0]);
            map.put("value", "暂无");
            rows.add(map);
        }
        if (other.length == 2) {
            String[] names = other[1].split("，");
            for (int i = 0; i < names.length; i++) {
                Map<String, String> map = new HashMap<>();
                map.put("key", other[0]);
                map.put("value", names[i]);
                rows.add(map);
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("key", other[0]);
            map.put("value", "暂无");
            rows.add(map);
        }

        // Existing rows are cleared only after all three strings have been parsed.
        linlayout.removeAllViews();
        for (int i = 0; i < rows.size(); i++) {

            View view = inflater.inflate(R.layout.book_role_item, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_role = view.findViewById(R.id.tv_role);
            // The name is written into tv_name and the label into tv_role.
            tv_name.setText(rows.get(i).get("value"));
            tv_role.setText(rows.get(i).get("key"));
            linlayout.addView(view);

        }
    }

    /**
     * Replaces all tabs with one custom view per similar book. Tapping a tab view starts a new
     * instance of this activity for that book, on top of the current one.
     */
    private void setTabs(TabLayout tl_book, LayoutInflater inflater, List<BookResponse.DataBean> list) {
        tl_book.removeAllTabs();

        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tl_book.newTab();
            View view = inflater.inflate(R.layout.allsuggest_item_book, null);
            tab.setCustomView(view);
            ImageView img_grid_book = view.findViewById(R.id.img_grid_book);
            TextView txt_grid_book = view.findViewById(R.id.txt_grid_book);
            // Loads the cover through FFImageLoader with both the cover URL and the option URL of
            // the book.
            FFImageLoader.setImage(this, img_grid_book, list.get(i).getCoverImgUrl(), list.get(i).getOptionUrl(), list.get(i).getBookId(), true);
            txt_grid_book.setText(list.get(i).getName());
            int position = i;
            view.setOnClickListener(v -> {
                Intent intent = new Intent(BookDetailsActivity.this, BookDetailsActivity.class);
                intent.putExtra("bookId", list.get(position).getBookId());
                startActivity(intent);
            });
            tl_book.addTab(tab);
        }
    }

    /**
     * Grid adapter for also-viewed books. It owns its own list, so setData and addData copy the
     * items in rather than keeping the caller's list.
     */
    public class BookDetailsAdapter extends BaseRecyclerAdapter<DetailsViewHolder> {

        private final List<BookResponse.DataBean> mData = new ArrayList<>();
        private final Context context;

        public BookDetailsAdapter(Context context) {
            this.context = context;
        }

        /**
         * A null batch is ignored, so a failed or empty page leaves the grid unchanged and skips
         * the refresh notification.
         */
        public void addData(List<BookResponse.DataBean> list) {
            if (list != null) {
                mData.addAll(list);
                notifyDataSetChanged();
            }
        }

        /**
         * Clears first, so a null list empties the grid.
         */
        public void setData(List<BookResponse.DataBean> list) {
            mData.clear();
            addData(list);
        }

        @Override
        public DetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.info_book_grid_item, parent, false);
            return new DetailsViewHolder(view);
        }

        // 这个方法中view，方便实现自定义的header，footer
        @Override
        public DetailsViewHolder getViewHolder(View view) {
            return new DetailsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DetailsViewHolder holder, int position, boolean isItem) {
            holder.txt_grid_book.setText(mData.get(position).getName());
            FFImageLoader.setImage(context, holder.img_grid_book, mData.get(position).getCoverImgUrl(), mData.get(position).getOptionUrl(), mData.get(position).getBookId(), true);
            // The progress label in the shared grid item layout is not used on this page.
            holder.tv_jindu.setVisibility(View.GONE);

            // The click handler reads mData at the bound position when it fires, so it opens
            // whatever book occupies that slot at that time.
            holder.ll_grid_item.setOnClickListener(view -> {
                Intent intent = new Intent(BookDetailsActivity.this, BookDetailsActivity.class);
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
            // Each position reports its own view type.
            return position;
        }
    }

    public void getVipDistance() {
        com.fenreren.jwjskandriod.Bizz.vipDistance(null);
    }

    /**
     * Opens the reader with the given bean and marks it as collected; nothing is written to the
     * bookcase here.
     */
    public void addToBookShelfUtils(CollBookBean bean) {
        Intent intent = new Intent(BookDetailsActivity.this, ReadActivity.class);
        intent.putExtra("extra_coll_book", bean);
        intent.putExtra("extra_is_collected", true);
        startActivity(intent);
    }

    private void getUserProfile() {
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse response) {

            }

            @Override
            public boolean onFail(UserProfileResponse failBean) {
                return false;
            }
        }, false);
    }

    /**
     * Fragments added through the support fragment manager, such as the share dialog shown from
     * findView, receive results only through this loop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //将回调结果分发给当前所有的fragment
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getContentViewId() {
        // The layout must contain every id that findView looks up.
        return R.layout.activity_bookdetails;
    }


}
