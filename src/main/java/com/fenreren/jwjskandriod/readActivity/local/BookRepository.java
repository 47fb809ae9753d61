/*
 * Process-wide access point to the reader's greenDAO database for loading and saving reading
 * positions and collected books. getInstance builds one repository per application object. The
 * constructor opens the database writable once and keeps a single session without an identity
 * scope, and the load and save methods are thin calls into that session's DAOs.
 */
package com.fenreren.jwjskandriod.readActivity.local;

import com.fenreren.jwjskandriod.config.YtApplication;
import com.fenreren.jwjskandriod.readActivity.bean.BookRecordBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.dao.DaoMaster;
import com.fenreren.jwjskandriod.readActivity.dao.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The reader's local store (greenDAO database "IReader_DB"): reading records and collected books.
 */
public class BookRepository {
    private static BookRepository sInstance;
    private final YtApplication mApp;
    private final DaoSession mSession;

    private BookRepository(YtApplication app) {
        mApp = app;
        // IdentityScopeType.None: every load reads the row again and returns a new object rather
        // than a cached one.
        mSession = new DaoMaster(new UpgradeOpenHelper(app, "IReader_DB").getWritableDb())
                .newSession(IdentityScopeType.None);
    }

    public static synchronized BookRepository getInstance() {
        // Rebuilt when YtApplication.app is a different object from the one the instance was made
        // with, so the session is not left bound to an earlier application object.
        if (sInstance == null || sInstance.mApp != YtApplication.app) {
            sInstance = new BookRepository(YtApplication.app);
        }
        return sInstance;
    }

    /** null when the book has never been read here */
    public BookRecordBean getBookRecord(String bookId) {
        return mSession.getBookRecordBeanDao().load(bookId);
    }

    public void saveBookRecord(BookRecordBean bean) {
        // load uses bookId as the key, so saving a record for the same book again overwrites its
        // one row.
        mSession.getBookRecordBeanDao().insertOrReplace(bean);
    }

    public void saveCollBook(CollBookBean bean) {
        mSession.getCollBookBeanDao().insertOrReplace(bean);
    }
}
