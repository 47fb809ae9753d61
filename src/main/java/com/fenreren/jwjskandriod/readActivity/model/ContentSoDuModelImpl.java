/*
 * Loads a book's chapter list and one chapter's content over the network, exposing each result as
 * an RxJava Single. getBookChapters calls Bizz.listChapter and maps every returned entry, in
 * server order, into a BookChapterBean. getChapterInfo posts bookId and chapterId to
 * Url.getChapter and turns the reply into a ChapterInfoBean. Both requests run inside
 * Single.create, so nothing is sent until a subscriber arrives.
 */
package com.fenreren.jwjskandriod.readActivity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.readActivity.bean.BookChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.ChapterInfoBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.bean.JListChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.JchapterBean;
import com.fenreren.jwjskandriod.readActivity.ui.IReaderBookModel;
import com.fenreren.jwjskandriod.util.AESUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.List;

public class ContentSoDuModelImpl implements IReaderBookModel {

    /**
     * Returns a fresh instance on every call. This is harmless because the class holds no fields.
     */
    public static ContentSoDuModelImpl getInstance() {
        return new ContentSoDuModelImpl();
    }

    @Override
    public Single<List<BookChapterBean>> getBookChapters(CollBookBean collBookBean) {
        JSONObject data = new JSONObject();
        data.put("bookId", collBookBean.get_id());
        data.put("isChildMode",PreUtils.getBoolean("QING_switch",false));
        // This body runs once per subscription, so subscribing twice sends two chapter-list
        // requests.
        return Single.create((SingleEmitter<List<BookChapterBean>> e) -> {
                    List<BookChapterBean> bookChapterBeanList = new ArrayList<>();
                // The emitter receives a value only when the response code is 200; other codes
                // and failed requests signal an error.
                Bizz.listChapter(collBookBean.get_id(),new FFNetWorkCallBack<JListChapterBean>() {
			@Override
			public void onSuccess(JListChapterBean netBean) {
				if (netBean.getCode() == 200) {
                    List<JListChapterBean.DataBean> dataBeans = netBean.getData();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        BookChapterBean bean = new BookChapterBean();
                        bean.setBookId(collBookBean.get_id());
                        bean.setTitle(dataBeans.get(i).getChapterName());
                        bean.setId(dataBeans.get(i).getChapterId());
                        // The position is the entry's index in the server response; for example,
                        // the third entry gets position 2.
                        bean.setPosition(i);
                        bean.setUnreadble(false);
                        bean.setVip(dataBeans.get(i).isIsVip());
                        bean.setHasAuth(dataBeans.get(i).isHasAuth());
                        // The monthly-subscription flag comes from the book rather than the
                        // chapter entry, so every chapter of one book carries the same value.
                        bean.setMonthSubscribe(collBookBean.isMonthSubscribe());
                        bean.setPrice(String.valueOf(dataBeans.get(i).getUserPrice()));
                        bean.setExtraChapterType(dataBeans.get(i).getExtraChapterType());
                        bean.setBuyRatio(dataBeans.get(i).getBuyRatio());
                        bean.setJuan(dataBeans.get(i).getJuan());
                        bookChapterBeanList.add(bean);
				    }
                    e.onSuccess(bookChapterBeanList);                				
				} else {
                    e.tryOnError(new Exception("Chapter list failed with code " + netBean.getCode()));
				}
       			}
			@Override
			public boolean onFail(JListChapterBean netBean) {
				// tryOnError is used instead of onError so that an error arriving after the
				// subscriber has disposed is dropped, rather than passed to RxJava's global error
				// handler.
				e.tryOnError(new Exception("Chapter list request failed"));
				return false;
			}});
        }
                );
    }


    @Override
    public Single<ChapterInfoBean> getChapterInfo(String book_id, String chapter_id) {
        // Built with put so that quotes in the ids cannot alter the request JSON
        JSONObject params = new JSONObject();
        params.put("bookId", book_id);
        params.put("chapterId", chapter_id);
        // A new FFNetWork is created per subscription, and the callback completes the emitter
        // once.
        return Single.create(e -> (new FFNetWork())
                .post( Url.getChapter, null,new FFNetWorkCallBack<JchapterBean>() {
                    @Override
                    public boolean onFail(JchapterBean netBean) {
                        e.tryOnError(new Exception("Chapter content request failed"));
                        return false;
                    }

                    @Override
                    public void onSuccess(JchapterBean netBean) {
                        ChapterInfoBean chapterInfoBean = new ChapterInfoBean();
                        if (netBean.getCode() == 200) {
                            JchapterBean.DataBean dataBean = netBean.getData();
                            // The chapter text arrives encrypted and is decrypted with AESUtil
                            // before being stored as the body. The title and sayBody are copied
                            // unchanged.
                            chapterInfoBean.setBody(AESUtil.decrypt("<AES_KEY>", dataBean.getContent()));
                            chapterInfoBean.setTitle(dataBean.getChapterName());
                            chapterInfoBean.setSayBody(dataBean.getSayBody());
                            e.onSuccess(chapterInfoBean);
                        }else if (netBean != null && netBean.getCode() == 602) {
                            chapterInfoBean.setIfLocking(true);
                            if (!TextUtils.isEmpty(netBean.getMessage())) {
                                chapterInfoBean.setLockDesc(netBean.getMessage());
                            }
                            e.onSuccess(chapterInfoBean);
                        } else {
                            e.tryOnError(new Exception("Chapter content failed with code " + netBean.getCode()));
                        }
                    }

                }, JchapterBean.class,
                        params
                ));
    }
}
