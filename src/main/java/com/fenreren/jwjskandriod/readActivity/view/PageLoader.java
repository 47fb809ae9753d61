/*
 * Turns a chapter's text into fixed-size pages and draws the current one. The constructor restores
 * text settings, colours and the starting chapter and page from the saved record. mChapterList and
 * isChapterListPrepare are protected for subclasses, and openChapter does nothing until
 * isChapterListPrepare is true and prepareDisplay has given a size. Laying out runs loadPageList
 * (cache check, subclass read, lock or body text) and then paginate, whose per-line height budget
 * matches drawPage's baseline steps. Navigation moves within mCurPageList or loads a neighbouring
 * chapter, and every move ends in pageChanged, which notifies the listener and redraws.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.my.data.ReadBgInfo;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.readActivity.bean.BookRecordBean;
import com.fenreren.jwjskandriod.readActivity.bean.ChapterInfoBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.local.BookRepository;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtil;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a book's chapters onto a PageView: finds the chapter to open (the saved record, else the
 * collected book's chaptersCount as a 0-based position), lays each chapter out at the current
 * text settings and draws the current page. Subclasses supply the chapter data.
 */
public abstract class PageLoader {
    /**
     * mStatus values: LOADING while the current chapter's data is not there, FINISH once it is
     * laid out, ERROR after chapterError, CATEGORY_EMPTY for an empty catalogue; drawPage shows a
     * message for every state but FINISH.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_CATEGORY_EMPTY = 4;

    protected CollBookBean mCollBook;
    protected List<TxtChapter> mChapterList = new ArrayList<>();
    protected boolean isChapterListPrepare;
    protected OnPageChangeListener mPageChangeListener;
    protected int mStatus = STATUS_LOADING;
    /**
     * Index into mChapterList; only openChapter clamps it, so prev, next and the skip methods
     * check bounds before moving it.
     */
    protected int mCurChapterPos;

    private final PageView mPageView;
    private final Context mContext;
    private final ReadSettingManager mSettingManager = ReadSettingManager.getInstance();
    /**
     * Pages of the chapter at mCurChapterPos, or null while its data is missing; mCurPage is one
     * of its elements and its position is its index.
     */
    private List<TxtPage> mCurPageList;
    private TxtPage mCurPage;
    /**
     * False until openChapter runs; while false, prev and next refuse to move and prepareDisplay
     * opens the chapter instead of laying it out again.
     */
    private boolean isChapterOpen;
    private boolean mCurLocked;
    /** page to land on once the current chapter's data is there */
    private int mRecordPagePos;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * mVisibleWidth and mVisibleHeight are the display size minus twice these margins.
     */
    private final int mMarginWidth = ScreenUtils.dpToPx(15);
    private final int mMarginHeight = ScreenUtils.dpToPx(28);
    private int mDisplayWidth, mDisplayHeight, mVisibleWidth, mVisibleHeight;
    /**
     * Extra pixels after each body or title line; set in applyTextSize.
     */
    private int mTextInterval, mTitleInterval;
    private boolean isNightMode;
    private PageStyle mPageStyle;

    public PageLoader(PageView pageView, CollBookBean collBook) {
        mPageView = pageView;
        mContext = pageView.getContext();
        mCollBook = collBook;
        isNightMode = mSettingManager.isNightMode();
        mPageStyle = mSettingManager.getPageStyle();
        // A missing saved style falls back to the first background.
        if (mPageStyle == null) mPageStyle = PageStyle.BG_0;
        mTipPaint.setTextSize(ScreenUtils.spToPx(12));
        applyTextSize(mSettingManager.getTextSize(), mSettingManager.getTextInterval(), mSettingManager.getTypefacePath());
        applyStyle();
        BookRecordBean record = BookRepository.getInstance().getBookRecord(collBook.get_id());
        if (record != null) {
            mCurChapterPos = record.getChapter();
            mRecordPagePos = record.getPagePos();
        } else {
            // Without a record, chaptersCount is taken as a position; max keeps it at least 0 and
            // openChapter later clamps it, e.g. 20 with 12 chapters opens index 11.
            mCurChapterPos = Math.max(0, collBook.getChaptersCount());
        }
        mPageView.setPageLoader(this);
        mPageView.setPageMode(mSettingManager.getPageMode());
    }

    public abstract void refreshChapterList(boolean isScroll);

    protected abstract ChapterInfoBean getChapterReader(TxtChapter chapter) throws Exception;

    protected abstract boolean hasChapterData(TxtChapter chapter);

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
        // A listener set after the catalogue is ready still receives it at once.
        if (isChapterListPrepare) listener.onCategoryFinish(mChapterList);
    }

    public boolean isChapterOpen() {
        return isChapterOpen;
    }

    /** Closing keeps the page, so the chapter opens again where the reader was. */
    public void setChapterOpen(boolean open) {
        // Keeps the page index so the next openChapter or prepareDisplay lands on the same page.
        if (!open && mCurPage != null) mRecordPagePos = mCurPage.position;
        isChapterOpen = open;
    }

    public int getPageStatus() {
        return mStatus;
    }

    public List<TxtChapter> getChapterCategory() {
        return mChapterList;
    }

    public int getChapterPos() {
        return mCurChapterPos;
    }

    public int getPagePos() {
        // Falls back to the pending page while none is laid out, so a record saved during loading
        // keeps the old position.
        return mCurPage != null ? mCurPage.position : mRecordPagePos;
    }

    public TxtChapter getCurChapter() {
        // Only the upper bound is checked; openChapter and the move guards keep the index from
        // going negative.
        return mCurChapterPos < mChapterList.size() ? mChapterList.get(mCurChapterPos) : null;
    }

    /** the current chapter came back locked (code 602) and shows its lock text */
    public boolean isChapterLocked() {
        return mStatus == STATUS_FINISH && mCurLocked;
    }

    /** the body text of the current page, without the title */
    public String getCurPageText() {
        if (mCurPage == null) return "";
        StringBuilder sb = new StringBuilder();
        // Starts after the title lines; lines are joined with no separator between them and the
        // result is trimmed.
        for (int i = mCurPage.titleLines; i < mCurPage.lines.size(); i++) sb.append(mCurPage.lines.get(i));
        return sb.toString().trim();
    }

    /**
     * Opens the current chapter once the catalogue and the page size are known: lays it out if
     * its data is cached, else shows the loading state (the subclass asks for the data).
     */
    public boolean openChapter() {
        // Without the catalogue there is nothing to open, and without a size paginate would have
        // no width or height to fill.
        if (!isChapterListPrepare || mDisplayWidth == 0) return false;
        isChapterOpen = true;
        if (mChapterList.isEmpty()) {
            mStatus = STATUS_CATEGORY_EMPTY;
            mCurPage = null;
            mPageView.drawCurPage();
            return false;
        }
        // Clamps a stale or too large position, e.g. a record from a longer catalogue, into
        // 0..size-1.
        mCurChapterPos = Math.max(0, Math.min(mCurChapterPos, mChapterList.size() - 1));
        if (parseCurChapter()) {
            // A saved page past the new end lands on the last page: page 7 with 5 pages gives
            // index 4; the pending position is then cleared so later chapter moves start at 0.
            mCurPage = mCurPageList.get(Math.min(mRecordPagePos, mCurPageList.size() - 1));
            mRecordPagePos = 0;
        } else {
            // Data not there yet: status is LOADING and the loading message is drawn.
            mCurPage = null;
        }
        pageChanged();
        return mCurPage != null;
    }

    /**
     * No bounds check here; callers test mCurChapterPos before calling.
     */
    boolean parsePrevChapter() {
        mCurChapterPos--;
        return loadCurChapter();
    }

    boolean parseCurChapter() {
        return loadCurChapter();
    }

    boolean parseNextChapter() {
        mCurChapterPos++;
        return loadCurChapter();
    }

    private boolean loadCurChapter() {
        mCurPageList = loadPageList(mChapterList.get(mCurChapterPos));
        mStatus = mCurPageList == null ? STATUS_LOADING : STATUS_FINISH;
        // The listener hears the chapter change even while loading, with a page count of 0.
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(mCurChapterPos);
            mPageChangeListener.onPageCountChange(mCurPageList == null ? 0 : mCurPageList.size());
        }
        return mCurPageList != null;
    }

    /** null while the chapter's data is not cached yet */
    private List<TxtPage> loadPageList(TxtChapter chapter) {
        // Cache test first, so an uncached chapter never reaches the subclass reader.
        if (!hasChapterData(chapter)) return null;
        ChapterInfoBean info;
        try {
            info = getChapterReader(chapter);
        } catch (Exception e) {
            info = null;
        }
        if (info == null) return null;
        // A locked chapter shows its lock text instead of the body; the extra say text is appended
        // only to unlocked chapters and only when the app's say_body setting is on.
        mCurLocked = info.isIfLocking();
        String text = mCurLocked ? info.getLockDesc() : info.getBody();
        if (!mCurLocked && PreUtils.getBoolean("say_body", false) && !StringUtils.isEmpty(info.getSayBody())) {
            text = text + "\n" + info.getSayBody();
        }
        return paginate(chapter.getTitle(), text == null ? "" : text);
    }

    /** Splits the title and the body's paragraphs into lines, and the lines into pages. */
    List<TxtPage> paginate(String title, String body) {
        List<TxtPage> pages = new ArrayList<>();
        TxtPage page = new TxtPage();
        // rest is the height left on the page; each line costs its text size plus its interval,
        // the same steps drawPage takes.
        float rest = mVisibleHeight;
        for (String line : breakLines(title == null ? "" : title, mTitlePaint)) {
            page.lines.add(line);
            page.titleLines++;
            rest -= mTitlePaint.getTextSize() + mTitleInterval;
        }
        // One more title interval separates the title from the body, matching drawPage's extra
        // step after the last title line.
        rest -= mTitleInterval;
        for (String para : body.split("\n")) {
            // Trims ordinary and ideographic (U+3000) spaces so an existing indent doesn't add to
            // the two ideographic spaces put in front below; blank paragraphs are dropped.
            para = para.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
            if (para.isEmpty()) continue;
            for (String line : breakLines("\u3000\u3000" + para, mTextPaint)) {
                // A new page starts when the next line's text height no longer fits; the non-empty
                // check keeps at least one line per page. Example: height 1000, text 40, interval
                // 10 costs 50 per line, so a body page holds 20 lines and then rest 0 is below 40.
                if (rest < mTextPaint.getTextSize() && !page.lines.isEmpty()) {
                    pages.add(page);
                    page = new TxtPage();
                    rest = mVisibleHeight;
                }
                page.lines.add(line);
                rest -= mTextPaint.getTextSize() + mTextInterval;
            }
        }
        // The last page is always added, so an empty body still gives one page holding the title.
        pages.add(page);
        // position equals the list index, which prev, next and getPagePos rely on.
        for (int i = 0; i < pages.size(); i++) pages.get(i).position = i;
        return pages;
    }

    /**
     * Greedy per character: a line takes characters while their summed width fits mVisibleWidth.
     */
    private List<String> breakLines(String text, Paint paint) {
        List<String> lines = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            float width = 0;
            int end = start;
            while (end < text.length()) {
                float w = paint.measureText(text, end, end + 1);
                // end > start forces at least one character per line, so a glyph wider than the
                // page can't loop forever; empty text yields no lines.
                if (width + w > mVisibleWidth && end > start) break;
                width += w;
                end++;
            }
            lines.add(text.substring(start, end));
            start = end;
        }
        return lines;
    }

    public boolean prev() {
        if (!isChapterOpen || !isChapterListPrepare) return false;
        // Within the chapter, step back one page; at its first page, or with no page laid out,
        // load the previous chapter and land on its last page.
        if (mCurPage != null && mCurPage.position > 0) {
            mCurPage = mCurPageList.get(mCurPage.position - 1);
        } else {
            if (mCurChapterPos <= 0) return false;
            mRecordPagePos = 0;
            // If the previous chapter isn't cached mCurPage is null, yet true is returned and the
            // loading state is drawn.
            mCurPage = parsePrevChapter() ? mCurPageList.get(mCurPageList.size() - 1) : null;
        }
        pageChanged();
        return true;
    }

    public boolean next() {
        if (!isChapterOpen || !isChapterListPrepare) return false;
        // At the last page, or with no page laid out, load the next chapter and start at its first
        // page.
        if (mCurPage != null && mCurPage.position < mCurPageList.size() - 1) {
            mCurPage = mCurPageList.get(mCurPage.position + 1);
        } else {
            if (mCurChapterPos + 1 >= mChapterList.size()) return false;
            mRecordPagePos = 0;
            mCurPage = parseNextChapter() ? mCurPageList.get(0) : null;
        }
        pageChanged();
        return true;
    }

    public boolean skipPreChapter() {
        if (!isChapterOpen || mCurChapterPos <= 0) return false;
        mRecordPagePos = 0;
        // Unlike prev, jumping back a whole chapter lands on its first page.
        mCurPage = parsePrevChapter() ? mCurPageList.get(0) : null;
        pageChanged();
        return true;
    }

    public boolean skipNextChapter() {
        if (!isChapterOpen || mCurChapterPos + 1 >= mChapterList.size()) return false;
        mRecordPagePos = 0;
        mCurPage = parseNextChapter() ? mCurPageList.get(0) : null;
        pageChanged();
        return true;
    }

    public void skipToChapter(int chapterPos, int pagePos) {
        // Not range-checked here; openChapter clamps chapterPos and its page clamp handles a large
        // pagePos.
        mCurChapterPos = chapterPos;
        mRecordPagePos = Math.max(0, pagePos);
        openChapter();
    }

    public void skipToPage(int pos) {
        // Ignored unless a chapter is laid out; pos is clamped to the page list.
        if (mStatus != STATUS_FINISH || mCurPageList == null) return;
        mCurPage = mCurPageList.get(Math.max(0, Math.min(pos, mCurPageList.size() - 1)));
        pageChanged();
    }

    /** no chapter data could be had */
    public void chapterError() {
        mStatus = STATUS_ERROR;
        mPageView.drawCurPage();
    }

    private void pageChanged() {
        if (mPageChangeListener != null) mPageChangeListener.onPageChange(getPagePos());
        mPageView.drawCurPage();
    }

    /** Called by PageView with its size; lays the open chapter out again, or opens it. */
    void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        // Margins come off both sides; paginate and breakLines measure against these.
        mVisibleWidth = width - mMarginWidth * 2;
        mVisibleHeight = height - mMarginHeight * 2;
        // A size change lays the open chapter out again; before the first open, this is where
        // openChapter gets its size.
        if (isChapterOpen) relayout();
        else openChapter();
    }

    private void relayout() {
        // Only a laid-out chapter is paginated again, keeping its page index clamped to the new
        // count; other states just redraw.
        if (mStatus == STATUS_FINISH) {
            int pos = getPagePos();
            mCurPageList = loadPageList(mChapterList.get(mCurChapterPos));
            if (mCurPageList == null) {
                mStatus = STATUS_LOADING;
                mCurPage = null;
            } else {
                mCurPage = mCurPageList.get(Math.min(pos, mCurPageList.size() - 1));
                if (mPageChangeListener != null) mPageChangeListener.onPageCountChange(mCurPageList.size());
            }
        }
        pageChanged();
    }

    public void setNightMode(boolean nightMode) {
        isNightMode = nightMode;
        // Night mode overrides the page style in currentStyle, while mPageStyle is kept for
        // switching back.
        mSettingManager.setNightMode(nightMode);
        applyStyle();
        mPageView.drawCurPage();
    }

    public void setPageStyle(PageStyle pageStyle) {
        mPageStyle = pageStyle;
        mSettingManager.setPageStyleName(pageStyle);
        applyStyle();
        mPageView.drawCurPage();
    }

    /** textSize in px; intervalPos 1..4 widens the line spacing; "" is the system typeface */
    public void setTextSize(int textSize, int intervalPos, String typefacePath) {
        mSettingManager.setTextSize(textSize);
        applyTextSize(textSize, intervalPos, typefacePath);
        // Relayout only once a size is known and a chapter is open; otherwise the new sizes apply
        // at the next openChapter.
        if (mDisplayWidth > 0 && isChapterOpen) relayout();
    }

    public void setPageMode(PageMode pageMode) {
        mSettingManager.setPageMode(pageMode);
        mPageView.setPageMode(pageMode);
    }

    private void applyTextSize(int textSize, int intervalPos, String typefacePath) {
        Typeface typeface = Typeface.DEFAULT;
        // A missing file or a failed load keeps Typeface.DEFAULT.
        if (!StringUtils.isEmpty(typefacePath) && FileUtil.checkFileExist(typefacePath)) {
            try {
                typeface = Typeface.createFromFile(typefacePath);
            } catch (Exception ignored) {
            }
        }
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTypeface(typeface);
        // Title is 4 sp larger and bold in the same typeface.
        mTitlePaint.setTextSize(textSize + ScreenUtils.spToPx(4));
        mTitlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        // Example: 40 px text with intervalPos 2 gives 20 px between lines; 0 or below counts as
        // 1, giving 10.
        mTextInterval = textSize * Math.max(1, intervalPos) / 4;
        mTitleInterval = textSize / 2;
    }

    private PageStyle currentStyle() {
        return isNightMode ? PageStyle.NIGHT : mPageStyle;
    }

    private void applyStyle() {
        PageStyle style = currentStyle();
        int color = ContextCompat.getColor(mContext, style.getFontColor());
        mTextPaint.setColor(color);
        mTitlePaint.setColor(color);
        mTipPaint.setColor(color);
        // Alpha is set after setColor, because setColor replaces the alpha with the colour's own.
        mTipPaint.setAlpha(160);
    }

    /** Draws the current page (or the state while there is none) into the page bitmap. */
    void drawPage(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        PageStyle style = currentStyle();
        Bitmap bg = null;
        if (style.isNet()) {
            bg = ReadBgInfo.INSTANCE.getReadThemeBitMap(style.getUrl());
            // A net style with no cached bitmap may use the user's theme bitmap, but only when its
            // url is the current net url; otherwise the first background's colour is drawn.
            if (bg == null && style.getUrl().equals(ReadBgInfo.currentNetReadUrl)) bg = UserInfoBg.INSTANCE.getThemeBitMap();
        }
        if (bg != null) {
            // The bitmap is stretched over the whole display.
            canvas.drawBitmap(bg, null, new Rect(0, 0, mDisplayWidth, mDisplayHeight), null);
        } else {
            canvas.drawColor(ContextCompat.getColor(mContext, (style.isNet() ? PageStyle.BG_0 : style).getBgColor()));
        }
        // Baseline of the chapter-title header, one tip text height above the body area.
        float tipY = mMarginHeight - mTipPaint.getTextSize();
        if (mStatus != STATUS_FINISH || mCurPage == null) {
            // Any state other than a laid-out page shows one centred message: failure, empty
            // catalogue or loading.
            String tip = mStatus == STATUS_ERROR ? "加载失败" : mStatus == STATUS_CATEGORY_EMPTY ? "目录列表为空" : "正在拼命加载中...";
            canvas.drawText(tip, (mDisplayWidth - mTextPaint.measureText(tip)) / 2, mDisplayHeight / 2f, mTextPaint);
            return;
        }
        TxtChapter chapter = getCurChapter();
        if (chapter != null && chapter.getTitle() != null) canvas.drawText(chapter.getTitle(), mMarginWidth, tipY, mTipPaint);
        // Page number is 1-based, e.g. position 0 of 12 pages reads 1/12.
        canvas.drawText((mCurPage.position + 1) + "/" + mCurPageList.size(), mMarginWidth,
                mDisplayHeight - mMarginHeight / 2f, mTipPaint);
        // y steps exactly as paginate charged: text size down to the baseline, then the line's
        // interval, plus one extra title interval after the last title line.
        float y = mMarginHeight;
        for (int i = 0; i < mCurPage.lines.size(); i++) {
            boolean isTitle = i < mCurPage.titleLines;
            Paint paint = isTitle ? mTitlePaint : mTextPaint;
            y += paint.getTextSize();
            canvas.drawText(mCurPage.lines.get(i), mMarginWidth, y, paint);
            y += isTitle ? mTitleInterval : mTextInterval;
            if (isTitle && i == mCurPage.titleLines - 1) y += mTitleInterval;
        }
    }

    public void closeBook() {
        isChapterOpen = false;
        mCurPageList = null;
        mCurPage = null;
        // With pages dropped and isChapterOpen false, prev and next refuse until openChapter runs
        // again.
        mPageView.stopAutoPage();
    }

    public void saveRecord() {
        // Before the catalogue is ready nothing is written, so an existing record is not
        // overwritten with a position that was never opened.
        if (!isChapterListPrepare || mChapterList.isEmpty()) return;
        BookRecordBean record = new BookRecordBean();
        record.setBookId(mCollBook.get_id());
        record.setChapter(mCurChapterPos);
        // getPagePos gives the pending page while loading, so the saved page survives a chapter
        // whose data is not there.
        record.setPagePos(getPagePos());
        BookRepository.getInstance().saveBookRecord(record);
    }

    /** One laid-out page: its lines, the first titleLines of them being the chapter title. */
    static class TxtPage {
        int position;
        int titleLines;
        final List<String> lines = new ArrayList<>();
    }

    /**
     * onChapterChange and onPageCountChange fire on each chapter load, onPageChange after each
     * move or relayout, and onCategoryFinish also at registration when the catalogue is ready.
     */
    public interface OnPageChangeListener {
        void onCategoryFinish(List<TxtChapter> chapters);

        void requestChapters(List<String> chapterIds);

        void onChapterChange(int pos);

        void onPageCountChange(int count);

        void onPageChange(int pos);
    }
}
