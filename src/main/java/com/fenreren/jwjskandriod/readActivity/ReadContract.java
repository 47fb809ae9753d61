package com.fenreren.jwjskandriod.readActivity;

import com.fenreren.jwjskandriod.readActivity.bean.BookChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;

import java.util.List;

public interface ReadContract {
    interface View {
        void showCategory(List<BookChapterBean> bookChapters);

        /** a requested chapter is now in the cache */
        void finishChapter();

        void errorChapter();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        void loadCategory(CollBookBean collBook);

        /** Fetches the chapters into the book's cache folder; works with no view attached. */
        void loadChapter(String bookId, List<String> chapterIds);
    }
}
