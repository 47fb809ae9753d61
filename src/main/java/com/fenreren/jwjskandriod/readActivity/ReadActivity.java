/*
 * Drives the reading screen: findView builds the binding, the presenter and a NetPageLoader from
 * the book in the intent, setListener wires page, touch, seek-bar and button events, and
 * afterCreate registers the day/night receiver and starts the catalogue load. The presenter
 * answers through showCategory, finishChapter and errorChapter, which hop to the UI thread and
 * feed mPageLoader. Page changes then update the seek bar, the bookmark mark, the lock panel and
 * the reading history. Auto-buy is a per-book boolean kept in PreUtils under the book id, and each
 * chapter's bookmark is cached as a page number under bookId_chapterId.
 */
package com.fenreren.jwjskandriod.readActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.MyLife;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.ShareDialog;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.databinding.ActivityReadBinding;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.BookBackGroundResponse;
import com.fenreren.jwjskandriod.model.BookSettingResponse;
import com.fenreren.jwjskandriod.model.BookmarkResponse;
import com.fenreren.jwjskandriod.model.NewBookBgResponse;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.SubscribeResponse;
import com.fenreren.jwjskandriod.model.request.ShareInfoBean;
import com.fenreren.jwjskandriod.my.data.ReadBgInfo;
import com.fenreren.jwjskandriod.readActivity.bean.BookChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.ChapterInfoBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.ui.ReadBgDialog;
import com.fenreren.jwjskandriod.readActivity.ui.ReadTextDialog;
import com.fenreren.jwjskandriod.readActivity.utils.BookManager;
import com.fenreren.jwjskandriod.readActivity.utils.BrightnessUtils;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.view.NetPageLoader;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;
import com.fenreren.jwjskandriod.readActivity.view.PageView;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;
import com.fenreren.jwjskandriod.widget.AutoPagePop;
import com.fenreren.jwjskandriod.widget.CategoryPop;
import com.fenreren.jwjskandriod.widget.PopBecomeVip;
import com.fenreren.jwjskandriod.widget.PopBombGift;
import com.fenreren.jwjskandriod.widget.PopCharge;
import com.fenreren.jwjskandriod.widget.PopDownloadChapters;
import com.fenreren.jwjskandriod.widget.PopReaderMore;
import com.fenreren.jwjskandriod.widget.PopViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The reader: opens the book passed as "extra_coll_book", loads its catalogue and chapters, and
 * hosts the menus, settings dialogs, bookmarks and the purchase panel of locked chapters.
 */
public class ReadActivity extends BaseActivity implements ReadContract.View {
    /** broadcast action sent by ReadBgDialog when day/night changes */
    public static String nightMode = "Read_NightMode";
    /**
     * Created and attached in findView and detached in onDestroy.
     */
    public ReadContract.Presenter mPresenter;

    private ActivityReadBinding binding;
    private CollBookBean mCollBook;
    private String mBookId;
    private PageLoader mPageLoader;
    /**
     * Shared settings read for brightness, night mode, page style and volume-key paging.
     */
    private final ReadSettingManager mSettingManager = ReadSettingManager.getInstance();
    /**
     * Bound to the main looper, so the reading tick runs on the UI thread and onPause can cancel
     * it with removeCallbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * toggleMenu is its only writer.
     */
    private boolean isMenuShow;
    /** the next catalogue reloads the open chapter (after a purchase or a setting change) */
    private boolean mRefreshChapter;
    /**
     * Id of the last chapter posted to reading history, so re-entering that chapter posts nothing.
     */
    private String mHistoryChapterId;
    /**
     * Chapter ids that auto-buy has already tried in this activity. Set.add returns false the
     * second time, so a chapter is bought automatically at most once, even after a failed purchase
     * or a page turn back to it.
     */
    private final Set<String> mAutoBuyTried = new HashSet<>();

    /**
     * Registered in afterCreate and unregistered in onDestroy.
     */
    private final BroadcastReceiver mNightReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            restyleMenus();
        }
    };

    /** one minute of reading, sent while the reader is in front */
    private final Runnable mReadingTime = new Runnable() {
        @Override
        public void run() {
            Bizz.addReadingTime();
            // Reposts itself, so it keeps ticking once a minute until onPause removes it.
            mHandler.postDelayed(this, 60_000);
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_read;
    }

    @Override
    public void findView() {
        setNoTitle();
        // The layout is already inflated into the base activity's content frame, so the binding
        // binds to its first child instead of inflating again.
        ViewGroup content = findViewById(R.id.baseActivity_content);
        binding = ActivityReadBinding.bind(content.getChildAt(0));
        // The intent must carry a CollBookBean under extra_coll_book; without it the next line
        // fails on null.
        mCollBook = (CollBookBean) getIntent().getSerializableExtra("extra_coll_book");
        mBookId = mCollBook.get_id();
        PageStyle.values();
        PageStyle.intHashMap();
        mPresenter = new ReadPresenter();
        mPresenter.attachView(this);
        mPageLoader = new NetPageLoader(binding.readPvPage, mCollBook);
        // Brightness is applied from the saved setting before anything is shown.
        BrightnessUtils.setBrightness(this, mSettingManager.getBrightness());
        // Menus, page tip and purchase panel start hidden; toggleMenu and updateLockPanel show
        // them later.
        binding.readAblTopMenu.setVisibility(View.GONE);
        binding.readLlBottomMenu.setVisibility(View.GONE);
        binding.readLlPageTip.setVisibility(View.GONE);
        binding.llReadVip.setVisibility(View.GONE);
        // Starts from the locally stored auto-buy flag; afterCreate overwrites it if the server
        // setting arrives.
        binding.cbAuth.setChecked(PreUtils.getBoolean(mBookId, false));
        restyleMenus();
    }

    @Override
    public void setListener() {
        mPageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            @Override
            public void onCategoryFinish(List<TxtChapter> chapters) {
                // The catalogue button, disabled in afterCreate, is enabled only once chapters
                // exist.
                binding.readTvCategory.setEnabled(true);
            }

            @Override
            public void requestChapters(List<String> chapterIds) {
                // The loader asks for chapter content it lacks; the presenter answers with
                // finishChapter or errorChapter.
                mPresenter.loadChapter(mBookId, chapterIds);
            }

            @Override
            public void onChapterChange(int pos) {
                addReadingHistory();
            }

            @Override
            public void onPageCountChange(int count) {
                // The seek bar counts pages from 0, so its max is count-1: 12 pages give max 11,
                // and a count of 0 is clamped to 0. With one page there is nothing to seek, so the
                // bar is disabled.
                binding.readSbChapterProgress.setMax(Math.max(0, count - 1));
                binding.readSbChapterProgress.setEnabled(count > 1);
            }

            @Override
            public void onPageChange(int pos) {
                // Each page change re-checks the mark and the lock panel, since both depend on the
                // current page.
                binding.readSbChapterProgress.setProgress(pos);
                updateMark();
                updateLockPanel();
            }
        });
        binding.readPvPage.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // A touch while the menu is open is spent closing it.
                if (!isMenuShow) return true;
                toggleMenu(false);
                return false;
            }

            @Override
            public void center() {
                // A centre tap during auto paging opens the auto-page popup, which stops paging,
                // instead of the menu.
                if (binding.readPvPage.isAutoPage()) openAutoPage();
                else toggleMenu(true);
            }
        });
        binding.readSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags show the tip; the setProgress calls from onPageChange are
                // ignored here.
                if (!fromUser) return;
                TxtChapter chapter = mPageLoader.getCurChapter();
                // Shows one-based numbers: progress 0 with max 11 reads 1/12.
                binding.readTvPageTip.setText((progress + 1) + "/" + (seekBar.getMax() + 1));
                binding.readTvPageTip2.setText(chapter == null ? "" : chapter.getTitle());
                binding.readLlPageTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.readLlPageTip.setVisibility(View.GONE);
                // The jump happens once, on release, not on each drag step.
                mPageLoader.skipToPage(seekBar.getProgress());
            }
        });
        binding.actionBarBackBackIcon.setOnClickListener(v -> finish());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.readTvPreChapter.setOnClickListener(v -> mPageLoader.skipPreChapter());
        binding.readTvNextChapter.setOnClickListener(v -> mPageLoader.skipNextChapter());
        binding.readTvCategory.setOnClickListener(v -> openCategory());
        binding.readTvNightMode.setOnClickListener(v -> {
            toggleMenu(false);
            ReadBgDialog dialog = new ReadBgDialog(this, mPageLoader);
            // The dialog gets the VIP flag and a callback that opens the VIP popup.
            dialog.setIsVip(MyLife.userIsVip);
            dialog.setVipDialogShow(view -> openBecomeVip());
            dialog.show();
        });
        binding.readTvSetting.setOnClickListener(v -> {
            toggleMenu(false);
            new ReadTextDialog(this, mPageLoader, autoPage -> openAutoPage()).show();
        });
        binding.imgMore.setOnClickListener(v -> {
            // Popups that need the chapter list do nothing until the catalogue has loaded.
            if (mPageLoader.getChapterCategory().isEmpty()) return;
            // The callback re-reads the stored auto-buy flag, so the checkbox follows any change
            // made in the popup.
            new PopReaderMore().pop(binding.imgMore, this, mCollBook, mPageLoader.getChapterCategory(),
                    mPageLoader.getChapterPos(), s -> binding.cbAuth.setChecked(PreUtils.getBoolean(mBookId, false)));
        });
        binding.llShuqian.setOnClickListener(v -> toggleBookmark());
        binding.llFenxiang.setOnClickListener(v -> share());
        binding.llLiwu.setOnClickListener(v -> new PopBombGift(binding.llLiwu, this, mBookId,
                s -> PopViewUtil.popGiftSent(binding.llLiwu, this, s)));
        binding.tvBuy.setOnClickListener(v -> buyChapter());
        binding.tvBatch.setOnClickListener(v -> openDownload());
        binding.llReadVip.setOnClickListener(v -> openBecomeVip());
        binding.llAuth.setOnClickListener(v -> {
            // Flips auto-buy: the flag is stored locally under the book id, sent to the server
            // with no callback, and mirrored in the checkbox.
            boolean auto = !PreUtils.getBoolean(mBookId, false);
            PreUtils.setBoolean(mBookId, auto);
            Bizz.bookSetting(mBookId, auto, null);
            binding.cbAuth.setChecked(auto);
        });
        binding.llGmxy.setOnClickListener(v -> openWeb(Url.help3, "购买须知"));
        binding.llXuzhi.setOnClickListener(v -> openWeb(Url.help4, "购买须知"));
    }

    @Override
    public void afterCreate() {
        IntentFilter filter = new IntentFilter(nightMode);
        // Android 13 added the export flag; RECEIVER_NOT_EXPORTED limits the receiver to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mNightReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mNightReceiver, filter);
        }
        // Stays disabled until onCategoryFinish enables it.
        binding.readTvCategory.setEnabled(false);
        mPresenter.loadCategory(mCollBook);
        Bizz.vipDistance(null);
        Bizz.getBookSetting(mBookId, new FFNetWorkCallBack<BookSettingResponse>() {
            @Override
            public void onSuccess(BookSettingResponse response) {
                // A server setting, when present, replaces the local flag and is stored for later.
                if (response.getCode() == 200 && response.getSetting() != null) {
                    PreUtils.setBoolean(mBookId, response.getSetting().isAutoSub());
                    binding.cbAuth.setChecked(response.getSetting().isAutoSub());
                }
            }
        });
        loadNetBackgrounds();
    }

    /** the server's reading backgrounds join the local ones in the background dialog */
    private void loadNetBackgrounds() {
        // The server's backgrounds are added to the local ones in the background dialog.
        Bizz.getBackGround("READ_BG", new FFNetWorkCallBack<BookBackGroundResponse>() {
            @Override
            public void onSuccess(BookBackGroundResponse response) {
                // An empty or missing list leaves the local styles untouched.
                if (response.getData() == null || response.getData().isEmpty()) return;
                List<PageStyle> styles = new ArrayList<>();
                for (BookBackGroundResponse.DataBean item : response.getData()) {
                    NewBookBgResponse bg = new NewBookBgResponse();
                    // The image URL serves both as the id and as the key in bgNetHashMap.
                    bg.setId(item.getImgUrl());
                    bg.setName(item.getName());
                    bg.setImgUrl(item.getImgUrl());
                    bg.setVip(item.isVip());
                    ReadBgInfo.bgNetHashMap.put(item.getImgUrl(), bg);
                    styles.add(new PageStyle(item.getImgUrl(), true, item.getImgUrl()));
                }
                PageStyle.add(styles);
                ReadBgInfo.INSTANCE.setBackGroundBitmap();
                // A saved net style can only be applied once its background has been added, so it
                // is reapplied here.
                PageStyle saved = mSettingManager.getPageStyle();
                if (saved != null && saved.isNet()) mPageLoader.setPageStyle(saved);
            }
        });
    }

    @Override
    public void showCategory(List<BookChapterBean> bookChapters) {
        // Runs on the UI thread because it touches the loader and the views.
        runOnUiThread(() -> {
            // Only on a refresh are stale lock stubs dropped, and this happens before the loader
            // sees the new list, so the reopened chapter is not read from a stub.
            if (mRefreshChapter) dropUnlockedStubs(bookChapters);
            mCollBook.setBookChapters(bookChapters);
            // The flag is passed and then reset, so only the first catalogue after a purchase or
            // setting change reloads the open chapter.
            mPageLoader.refreshChapterList(mRefreshChapter);
            mRefreshChapter = false;
        });
    }

    /** Cached lock texts of chapters the catalogue now opens (a purchase, a monthly pass) go. */
    private void dropUnlockedStubs(List<BookChapterBean> chapters) {
        for (BookChapterBean chapter : chapters) {
            // Only chapters now authorised and already on disk are inspected.
            if (!chapter.isHasAuth() || !BookManager.isChapterCached(mBookId, chapter.getId())) continue;
            File file = FileUtils.getChapterFile(mBookId, chapter.getId());
            try {
                // A cached file whose content is marked locked is a paywall stub and is deleted; a
                // file that fails to parse is deleted too.
                if (JSON.parseObject(FileUtils.getFileContent(file), ChapterInfoBean.class).isIfLocking()) file.delete();
            } catch (Exception e) {
                file.delete();
            }
        }
    }

    @Override
    public void finishChapter() {
        runOnUiThread(() -> {
            // Acts only while the loader still shows loading; in any other status the answer is
            // ignored.
            if (mPageLoader.getPageStatus() == PageLoader.STATUS_LOADING) mPageLoader.openChapter();
        });
    }

    @Override
    public void errorChapter() {
        runOnUiThread(() -> {
            // Same rule as finishChapter: the error shows only while the loader is still waiting.
            if (mPageLoader.getPageStatus() == PageLoader.STATUS_LOADING) mPageLoader.chapterError();
        });
    }

    /** Loads the catalogue again (its access rights changed) and reopens the current chapter. */
    public void refreshBookCategory(boolean isScroll) {
        // true makes the next showCategory drop lock stubs and reload the open chapter.
        mRefreshChapter = isScroll;
        mPresenter.loadCategory(mCollBook);
    }

    private void toggleMenu(boolean show) {
        isMenuShow = show;
        binding.readAblTopMenu.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.readLlBottomMenu.setVisibility(show ? View.VISIBLE : View.GONE);
        // Hiding the menus also hides the page tip.
        if (!show) binding.readLlPageTip.setVisibility(View.GONE);
    }

    private void restyleMenus() {
        // Night mode uses the dark reading colour and day mode uses white.
        int color = ContextCompat.getColor(this, mSettingManager.isNightMode() ? R.color.back_read_bg : R.color.white);
        binding.readAblTopMenu.setBackgroundColor(color);
        binding.readLlBottomMenu.setBackgroundColor(color);
    }

    private void openCategory() {
        List<TxtChapter> chapters = mPageLoader.getChapterCategory();
        if (chapters.isEmpty()) return;
        toggleMenu(false);
        // CategoryPop reverses the list it is given when sorted, so it gets a copy
        List<TxtChapter> list = new ArrayList<>(chapters);
        new CategoryPop().categoryPopWindow(binding.readPvPage, this, list, mPageLoader.getChapterPos(),
                mCollBook.isMonthSubscribe(), (chapterPos, location, popupWindow) -> {
                    // catalogue rows index the (maybe reversed) copy, bookmark rows the catalogue
                    int pos = location == 0 && chapterPos < list.size() ? chapters.indexOf(list.get(chapterPos)) : chapterPos;
                    if (popupWindow != null) popupWindow.dismiss();
                    // Out-of-range positions, including -1 from indexOf, are ignored. For example,
                    // in a reversed copy of 100 chapters, row 0 maps back to index 99.
                    if (pos >= 0 && pos < chapters.size()) mPageLoader.skipToChapter(pos, location);
                });
    }

    private void openAutoPage() {
        // Any running auto paging stops first; the popup callback either restarts it at the chosen
        // speed or leaves it stopped.
        binding.readPvPage.stopAutoPage();
        toggleMenu(false);
        new AutoPagePop().autoPopWindow(binding.readPvPage, this, mPageLoader, (speed, isClose) -> {
            if (isClose) binding.readPvPage.stopAutoPage();
            else binding.readPvPage.startAutoPage(speed);
        });
    }

    private void openBecomeVip() {
        // Does nothing until the catalogue has loaded.
        if (mPageLoader.getChapterCategory().isEmpty()) return;
        new PopBecomeVip().pop(binding.readPvPage, this, mPageLoader.getChapterCategory(), mPageLoader.getChapterPos(), null);
    }

    private void openDownload() {
        if (mPageLoader.getChapterCategory().isEmpty()) return;
        new PopDownloadChapters().pop(binding.readPvPage, this, mPageLoader.getChapterCategory(), mPageLoader.getChapterPos(),
                mCollBook.isMonthSubscribe(), result -> {
                    // A result of 1 reloads the catalogue and the open chapter; other results
                    // change nothing.
                    if (result == 1) refreshBookCategory(true);
                });
    }

    private void openWeb(String url, String name) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("WEB_NAME", name);
        startActivity(intent);
    }

    /** Shows the purchase panel on a locked chapter, or buys it at once when auto-buy is on. */
    private void updateLockPanel() {
        // Runs on every page change.
        boolean locked = mPageLoader.isChapterLocked();
        binding.llReadVip.setVisibility(locked ? View.VISIBLE : View.GONE);
        if (!locked) return;
        TxtChapter chapter = mPageLoader.getCurChapter();
        // Auto-buy fires at most once per chapter in this activity, so a failed purchase, such as
        // code 314 which opens the charge popup, is not retried on every page turn.
        if (PreUtils.getBoolean(mBookId, false) && mAutoBuyTried.add(chapter.getChapterId())) {
            buyChapter();
        }
        // The balance shown on the panel is refreshed each time a locked page appears.
        Bizz.getNewBalance(binding.tvBalance, null);
    }

    private void buyChapter() {
        TxtChapter chapter = mPageLoader.getCurChapter();
        if (chapter == null) return;
        // Buys only the current chapter, sent as a one-element id list.
        Bizz.subscribe(mBookId, Collections.singletonList(chapter.getChapterId()), new FFNetWorkCallBack<SubscribeResponse>() {
            @Override
            public void onSuccess(SubscribeResponse response) {
                // Success reloads the catalogue with refresh on, so the lock stub is dropped and
                // the chapter reopened. Code 314 opens the charge popup with the chapter's price
                // and refreshes the balance through its callback. Any other code does nothing.
                if (response.ok()) {
                    refreshBookCategory(true);
                } else if (response.getCode() == 314) {
                    new PopCharge().pop(binding.readPvPage, ReadActivity.this, chapter.getPrice(),
                            isBuy -> Bizz.getNewBalance(binding.tvBalance, null));
                }
            }
        });
    }

    private String markKey(TxtChapter chapter) {
        // One cached page per chapter; e.g. book b1, chapter c7 gives the key b1_c7.
        return mBookId + "_" + chapter.getChapterId();
    }

    /** The mark shows when the current page is the bookmarked page of its chapter. */
    private void updateMark() {
        TxtChapter chapter = mPageLoader.getCurChapter();
        // A missing key reads -1, which never matches a page position.
        boolean marked = chapter != null && PreUtils.getInt(markKey(chapter), -1) == mPageLoader.getPagePos();
        binding.imgMark.setSelected(marked);
        binding.tvMark.setSelected(marked);
    }

    private void toggleBookmark() {
        TxtChapter chapter = mPageLoader.getCurChapter();
        // Only a finished page has real text and a real position to save.
        if (chapter == null || mPageLoader.getPageStatus() != PageLoader.STATUS_FINISH) return;
        int page = mPageLoader.getPagePos();
        // Tapping on the marked page removes the mark instead of adding another.
        if (PreUtils.getInt(markKey(chapter), -1) == page) {
            removeBookmark(chapter, page);
            return;
        }
        String text = mPageLoader.getCurPageText();
        JSONObject param = new JSONObject();
        param.put("bookId", mBookId);
        param.put("chapterId", chapter.getChapterId());
        param.put("chapterName", chapter.getTitle());
        // Keeps at most the first 50 characters as the preview; a 300-character page stores 50.
        param.put("content", text.length() > 50 ? text.substring(0, 50) : text);
        param.put("location", page);
        Bizz.addBookmark(new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                if (response.ok()) {
                    // Only a successful add touches the local cache, which holds one page per
                    // chapter, so marking another page of the same chapter replaces the cached
                    // one.
                    PreUtils.setInt(markKey(chapter), page);
                    updateMark();
                    FFApplication.showToast("书签添加成功");
                }
            }
        }, param);
    }

    private void removeBookmark(TxtChapter chapter, int page) {
        // The server's bookmark id is not cached locally, so the user's marks for the book are
        // listed and matched by chapter and page.
        Bizz.listUserBookmark(mBookId, new FFNetWorkCallBack<BookmarkResponse>() {
            @Override
            public void onSuccess(BookmarkResponse response) {
                if (response.getCode() != 200 || response.getData() == null) return;
                for (BookmarkResponse.DataBean mark : response.getData()) {
                    // Every match is removed, so duplicate marks on the same page all go.
                    if (!chapter.getChapterId().equals(mark.getChapterId()) || mark.getLocation() != page) continue;
                    Bizz.removeBookmark(mBookId, mark.getBookmarkId(), new FFNetWorkCallBack<StringResponse>() {
                        @Override
                        public void onSuccess(StringResponse r) {
                            if (r.ok()) {
                                // -1 clears the local mark.
                                PreUtils.setInt(markKey(chapter), -1);
                                updateMark();
                                FFApplication.showToast("书签删除成功");
                            }
                        }
                    });
                }
            }
        });
    }

    private void addReadingHistory() {
        TxtChapter chapter = mPageLoader.getCurChapter();
        // Skips a null chapter or a repeat, so history is posted once per change of chapter.
        if (chapter == null || chapter.getChapterId().equals(mHistoryChapterId)) return;
        mHistoryChapterId = chapter.getChapterId();
        JSONObject param = new JSONObject();
        param.put("bookId", mBookId);
        param.put("chapterId", chapter.getChapterId());
        // Posted with no callback; the answer is not read.
        new FFNetWork().post(Url.addReadingHistory, null, null, null, param);
    }

    private void share() {
        ShareInfoBean info = new ShareInfoBean();
        // E.g. title X by author Y gives 《X》—Y.
        info.setShareTitle("《" + mCollBook.getTitle() + "》—" + mCollBook.getAuthor());
        info.setShareContent(mCollBook.getShortIntro());
        info.setShareUrl("https://m.bookshare.example/book/" + mBookId);
        info.setSharePicUrl(mCollBook.getCover());
        new ShareDialog(this, info).show(getSupportFragmentManager(), "ShareDialog");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys turn pages only when that setting is on; returning true consumes the key, so
        // the volume does not change.
        if (mSettingManager.isVolumeTurnPage()) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                binding.readPvPage.pagePrev();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                binding.readPvPage.pageNext();
                return true;
            }
        }
        // Every other key, or volume keys with the setting off, goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first tick comes a full minute after resume, so a visit shorter than a minute adds
        // no reading time.
        mHandler.postDelayed(mReadingTime, 60_000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the tick and saves the reading position each time the reader leaves the front.
        mHandler.removeCallbacks(mReadingTime);
        mPageLoader.saveRecord();
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in afterCreate is released here; the record is saved once more
        // before closeBook releases the loader.
        unregisterReceiver(mNightReceiver);
        mPresenter.detachView();
        mPageLoader.saveRecord();
        mPageLoader.closeBook();
        super.onDestroy();
    }
}
