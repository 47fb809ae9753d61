/*
 * Loads a book's catalogue and its chapters through the shared reading model, and reports results
 * to whichever view is attached. Catalogue requests go into mDisposable, so detachView cancels
 * them. Chapter requests are not added to it, so a download still writes its cache file after the
 * view is gone, and only the callbacks are skipped. mLoading keys each chapter by book and chapter
 * id, so repeated page turns start one request per chapter until it succeeds, fails or times out.
 */
package com.fenreren.jwjskandriod.readActivity;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.model.ContentSoDuModelImpl;
import com.fenreren.jwjskandriod.readActivity.ui.IReaderBookModel;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

public class ReadPresenter implements ReadContract.Presenter {
    /**
     * A process-wide singleton model, so every presenter instance shares it.
     */
    private final IReaderBookModel mModel = ContentSoDuModelImpl.getInstance();
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /** chapters asked for and not answered yet (30 s at most), so a page turn does not ask twice */
    private final Set<String> mLoading = new HashSet<>();
    private ReadContract.View mView;

    @Override
    public void attachView(ReadContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
        // clear() disposes the pending catalogue loads but keeps the container usable, so a later
        // attachView and loadCategory still work.
        mDisposable.clear();
    }

    @Override
    public void loadCategory(CollBookBean collBook) {
        // Each callback checks the view for null because it may have been detached while the
        // request ran.
        mDisposable.add(mModel.getBookChapters(collBook).subscribe(chapters -> {
            if (mView != null) mView.showCategory(chapters);
        }, e -> {
            if (mView != null) mView.errorChapter();
        }));
    }

    /** Each chapter, locked ones included, is written as fastjson ChapterInfoBean where NetPageLoader reads it. */
    @Override
    public void loadChapter(String bookId, List<String> chapterIds) {
        for (String chapterId : chapterIds) {
            // For book "12" and chapter "3" the key is "12/3", so equal chapter ids in different
            // books do not collide.
            String key = bookId + "/" + chapterId;
            // add() returns false when the key is already present, which skips a chapter that is
            // still loading.
            if (!mLoading.add(key)) continue;
            // The 30-second timeout turns a hung request into an error, which frees the key so a
            // later call can retry.
            mModel.getChapterInfo(bookId, chapterId).timeout(30, TimeUnit.SECONDS).subscribe(info -> {
                mLoading.remove(key);
                FileUtils.writeFile(FileUtils.getChapterFile(bookId, chapterId), JSON.toJSONString(info));
                if (mView != null) mView.finishChapter();
            }, e -> {
                // The key is released on failure as well, otherwise that chapter could never be
                // requested again.
                mLoading.remove(key);
                if (mView != null) mView.errorChapter();
            });
        }
    }
}
