/*
 * Contract for loading a book's chapter list and a single chapter's content as one-value
 * asynchronous results, implemented by ContentSoDuModelImpl.
 */
package com.fenreren.jwjskandriod.readActivity.ui;

import com.fenreren.jwjskandriod.readActivity.bean.BookChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.ChapterInfoBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;

import io.reactivex.Single;

import java.util.List;

public interface IReaderBookModel {

	Single<List<BookChapterBean>> getBookChapters(CollBookBean collBookBean);

	Single<ChapterInfoBean> getChapterInfo(String bookId, String chapterId);
}
