package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for GreenDaoUpgradeHelper's MigrationHelper (not served): keeps the rows of the listed
 * DAOs' tables across a schema upgrade. Each table is copied to a temporary table, all tables are
 * dropped and recreated through the listener, then the columns that still exist are copied back
 * (a new column held in a primitive field, NOT NULL in greenDAO, gets 0).
 */
public final class MigrationHelper {
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{config.tablename})) {
                if (!c.moveToFirst() || c.getInt(0) == 0) {
                    continue;
                }
            }
            String temp = q(config.tablename + "_TEMP");
            db.execSQL("DROP TABLE IF EXISTS " + temp);
            db.execSQL("CREATE TEMPORARY TABLE " + temp + " AS SELECT * FROM " + q(config.tablename));
            saved.add(config);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : saved) {
            String temp = q(config.tablename + "_TEMP");
            List<String> oldColumns;
            try (Cursor c = db.rawQuery("SELECT * FROM " + temp + " LIMIT 0", null)) {
                oldColumns = Arrays.asList(c.getColumnNames());
            }
            StringBuilder into = new StringBuilder();
            StringBuilder from = new StringBuilder();
            for (Property p : config.properties) {
                boolean kept = oldColumns.contains(p.columnName);
                if (!kept && !p.type.isPrimitive()) {
                    continue;
                }
                if (into.length() > 0) {
                    into.append(", ");
                    from.append(", ");
                }
                into.append(q(p.columnName));
                from.append(kept ? q(p.columnName) : "0");
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO " + q(config.tablename) + " (" + into + ") SELECT " + from + " FROM " + temp);
            }
            db.execSQL("DROP TABLE " + temp);
        }
    }

    private static String q(String name) {
        return '"' + name + '"';
    }
}
