/*
 * Sets up the greenDAO schema for the reader's three tables: chapters, reading records and
 * collected books. createAllTables and dropAllTables run each table's own create or drop statement
 * in one fixed order. The constructors register the same three DAO classes so the master holds a
 * configuration for each, and newSession passes those configurations to a DaoSession. OpenHelper
 * builds the tables when the database file is first created at SCHEMA_VERSION. DevOpenHelper
 * answers any version change by dropping every table and creating it again, so stored rows are
 * lost on upgrade.
 */
package com.fenreren.jwjskandriod.readActivity.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the reader's DAO (schema version 1): creates and drops the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helpers; raising it sends an existing database
     * through onUpgrade, which in DevOpenHelper wipes all three tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * ifNotExists true lets this run on a database that already has some of the tables;
     * OpenHelper.onCreate passes false because the file is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BookChapterBeanDao.createTable(db, ifNotExists);
        BookRecordBeanDao.createTable(db, ifNotExists);
        CollBookBeanDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        BookChapterBeanDao.dropTable(db, ifExists);
        BookRecordBeanDao.dropTable(db, ifExists);
        CollBookBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registration is what puts each DAO's config into daoConfigMap; a DAO class not registered
     * here has no entry for DaoSession to clone.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BookChapterBeanDao.class);
        registerDaoClass(BookRecordBeanDao.class);
        registerDaoClass(CollBookBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope: within this session, loading the same key twice gives back the same
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first use. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** Development helper: an upgrade drops all tables and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // oldVersion and newVersion are not looked at; ifExists true keeps a missing table
            // from failing the drop, then onCreate builds everything again.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
