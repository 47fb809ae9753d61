/*
 * Turns a book's chapter beans into the reader's chapter list, reads cached chapter content from
 * disk, and asks the page-change listener to download chapters near the reading position that are
 * not cached yet. After the base class parses the previous, current or next chapter, each override
 * checks mStatus. Once the chapter has finished loading it requests the neighbours in the
 * direction of travel, and while it is still loading it requests a window around the current
 * chapter. requestChapters clamps every window to the list and sends only the uncached ids.
 * saveRecord also stamps the last-read time and persists the book.
 */
package com.fenreren.jwjskandriod.readActivity.view;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.readActivity.bean.BookChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.ChapterInfoBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.local.BookRepository;
import com.fenreren.jwjskandriod.readActivity.utils.BookManager;
import com.fenreren.jwjskandriod.readActivity.utils.Constant;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络页面加载器
 */
public class NetPageLoader extends PageLoader {
    private static final String TAG = "PageFactory";

    public NetPageLoader(PageView pageView, CollBookBean collBook) {
        super(pageView, collBook);
    }

    /**
     * Copies each bean field by field, keeping the input order, so index i of the result is
     * chapter i of the book.
     */
    private List<TxtChapter> convertTxtChapter(List<BookChapterBean> bookChapters) {
        List<TxtChapter> txtChapters = new ArrayList<>(bookChapters.size());
        for (BookChapterBean bean : bookChapters) {
            TxtChapter chapter = new TxtChapter();
            chapter.bookId = bean.getBookId();
            chapter.title = bean.getTitle();
            chapter.chapterId = bean.getId();
            chapter.hasAuth = bean.isHasAuth();
            chapter.isVip = bean.isVip();
            chapter.isMonthSubscribe = bean.isMonthSubscribe();
            chapter.price = bean.getPrice();
            chapter.juan = bean.getJuan();
            chapter.setBuyRatio(bean.getBuyRatio());
            chapter.setExtraChapterType(bean.getExtraChapterType());
            txtChapters.add(chapter);
        }
        return txtChapters;
    }

    @Override
    public void refreshChapterList(boolean isScroll) {
        // With no chapter beans it returns at once, leaving mChapterList and isChapterListPrepare
        // untouched, so no category callback or chapter open happens.
        if (mCollBook.getBookChapters() == null) return;
        // 将 BookChapterBean 转换成当前可用的 Chapter
        mChapterList = convertTxtChapter(mCollBook.getBookChapters());
        isChapterListPrepare = true;

        // 目录加载完成的时候，回调
        if (mPageChangeListener != null) {
            mPageChangeListener.onCategoryFinish(mChapterList);
        }

        // 更新完目录，重新装载当前章节内容
        if(isScroll){
            setChapterOpen(!isScroll);
        }
        if (!isChapterOpen()) {
            openChapter();
        }
    }

    @Override
    protected ChapterInfoBean getChapterReader(TxtChapter chapter) throws Exception {
        // The cache path is BOOK_CACHE_PATH + bookId + separator + chapterId + ".nb", holding the
        // chapter as JSON.
        File file = new File(Constant.BOOK_CACHE_PATH
                + chapter.getBookId()
                + File.separator + chapter.getChapterId() + ".nb");
        if (!file.exists()) return null;
        // An empty file is deleted and treated like a missing one, returning null.
        if(file.length() == 0){
            file.delete();
            return null;
        }
        try {
            String content = FileUtils.getFileContent(file);
            return JSON.parseObject(content, ChapterInfoBean.class);
        } catch (Exception e) {
            // A file that cannot be read or parsed is also deleted, and null is returned as if it
            // were absent.
            file.delete();
            return null;
        }
    }

    @Override
    protected boolean hasChapterData(TxtChapter chapter) {
        // The cache lookup is keyed by the collected book's _id, not by the chapter's own bookId.
        return BookManager.isChapterCached(mCollBook.get_id(), chapter.chapterId);
    }

    @Override
    boolean parsePrevChapter() {
        boolean hasPrev = super.parsePrevChapter();
        // When the chapter has finished loading, the fetch window moves backward. While it loads,
        // it centres on the current chapter.
        if(mStatus == STATUS_FINISH){
            loadPrevChapter();
        }else if(mStatus == STATUS_LOADING){
            loadCurrentChapter();
        }
        return hasPrev;
    }

    @Override
    boolean parseCurChapter() {
        boolean hasCurrent = super.parseCurChapter();
        if(mStatus == STATUS_LOADING){
            loadCurrentChapter();
        }
        return hasCurrent;
    }

    @Override
    boolean parseNextChapter() {
        boolean hasNext =  super.parseNextChapter();
        if(mStatus == STATUS_FINISH){
            loadNextChapter();
        }else if(mStatus == STATUS_LOADING){
            loadCurrentChapter();
        }
        return hasNext;
    }

    private void loadPrevChapter() {
        if (mPageChangeListener != null) {
            // The window covers up to two chapters before the current one plus the current one. At
            // position 5 it requests 3..5, and at position 1 it requests 0..1.
            int end = mCurChapterPos;
            int begin = end - 2;
            if (begin < 0) {
                begin = 0;
            }
            requestChapters(begin, end);
        }
    }

    private void loadCurrentChapter() {
        if (mPageChangeListener != null) {
            int begin = mCurChapterPos;
            int end = mCurChapterPos;

            // 是否到达章节的终点,防止出现加载到终点的情况
            if (end < mChapterList.size()) {
                end += 1;
                if(end>=mChapterList.size()){
                    end = mChapterList.size()-1;
                }
            }

            // 不是第一章时从上一章开始
            if (mCurChapterPos != 0) {
                begin -= 1;
                if (begin < 0) {
                    begin = 0;
                }
            }
            requestChapters(begin, end);
        }
    }

    private void loadNextChapter() {
        if (mPageChangeListener != null) {
            // 是否下一章数据已经超过最后
            int begin = mCurChapterPos + 1;
            int end = begin + 1;

            if (begin >= mChapterList.size()) {
                return;
            } else {
                if (end > mChapterList.size()) {
                    end = mChapterList.size()-1;
                }
                requestChapters(begin, end);
            }
        }
    }

    private void requestChapters(int begin, int end) {
        // Both bounds are clamped to the list, and the range is inclusive. Callers have already
        // checked that mPageChangeListener is non-null.
        if (begin < 0) {
            begin = 0;
        }
        if (end >= mChapterList.size()) {
            end = mChapterList.size() - 1;
        }
        List<String> chapters = new ArrayList<>();
        // 请求数据
        for (int i = begin; i <= end; ++i) {
            TxtChapter chapter = mChapterList.get(i);

            if (!hasChapterData(chapter)) {
                chapters.add(chapter.getChapterId());
            }
        }
        // The listener is called only when at least one chapter in the range lacks cached data, so
        // a fully cached window makes no request.
        if (!chapters.isEmpty()) {
            mPageChangeListener.requestChapters(chapters);
        }
    }

    @Override
    public void saveRecord() {
        super.saveRecord();

        // The book is stamped and saved only once the chapter list has been built. The last-read
        // time is written as local time in yyyy-MM-dd'T'HH:mm:ss form, and any save failure is
        // printed, not thrown.
        if (mCollBook != null && isChapterListPrepare) {
            mCollBook.setIsUpdate(false);
            //网络小说存储最后访问记录
            mCollBook.setLastRead(StringUtils.dateConvert(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
            try {
                BookRepository.getInstance().saveCollBook(mCollBook);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
