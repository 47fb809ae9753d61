/*
 * Gives one database session its three DAOs. The constructor copies each DAO's registered
 * configuration from the master's map and sets that copy's identity scope to the requested type.
 * It then builds the DAO on the copy and registers it under its entity class, so generic session
 * calls can find it. The getters return those fixed instances.
 */
package com.fenreren.jwjskandriod.readActivity.dao;

import com.fenreren.jwjskandriod.readActivity.bean.BookChapterBean;
import com.fenreren.jwjskandriod.readActivity.bean.BookRecordBean;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final BookChapterBeanDao bookChapterBeanDao;
    private final BookRecordBeanDao bookRecordBeanDao;
    private final CollBookBeanDao collBookBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        bookChapterBeanDao = new BookChapterBeanDao(config(daoConfigMap, BookChapterBeanDao.class, type), this);
        bookRecordBeanDao = new BookRecordBeanDao(config(daoConfigMap, BookRecordBeanDao.class, type), this);
        collBookBeanDao = new CollBookBeanDao(config(daoConfigMap, CollBookBeanDao.class, type), this);
        registerDao(BookChapterBean.class, bookChapterBeanDao);
        registerDao(BookRecordBean.class, bookRecordBeanDao);
        registerDao(CollBookBean.class, collBookBeanDao);
    }

    /**
     * Cloning keeps the identity scope per session: the master's shared DaoConfig is left
     * untouched, so two sessions with different scope types don't share or overwrite each other's
     * cache. The DAO class must have been registered in DaoMaster, or map.get finds no entry to
     * clone.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = map.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public BookChapterBeanDao getBookChapterBeanDao() {
        return bookChapterBeanDao;
    }

    public BookRecordBeanDao getBookRecordBeanDao() {
        return bookRecordBeanDao;
    }

    public CollBookBeanDao getCollBookBeanDao() {
        return collBookBeanDao;
    }
}
