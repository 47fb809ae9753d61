package com.fenreren.jwjskandriod.readActivity.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.fenreren.jwjskandriod.readActivity.dao.BookChapterBeanDao;
import com.fenreren.jwjskandriod.readActivity.dao.BookRecordBeanDao;
import com.fenreren.jwjskandriod.readActivity.dao.CollBookBeanDao;
import com.fenreren.jwjskandriod.readActivity.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class UpgradeOpenHelper extends DaoMaster.DevOpenHelper {
    public UpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // No super.onUpgrade here: DevOpenHelper's drops every table and the rows with it.
        // MigrationHelper rebuilds the tables of the three listed DAOs through this listener and
        // carries over the columns that still exist. A DAO left out of the list is not migrated.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, BookChapterBeanDao.class, BookRecordBeanDao.class, CollBookBeanDao.class);

    }
}
