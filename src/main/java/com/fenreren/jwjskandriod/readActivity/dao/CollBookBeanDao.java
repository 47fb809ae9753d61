/*
 * Maps CollBookBean rows between SQLite and greenDAO, with the book id as a text primary key held
 * on the entity itself. Nine columns mirror the nine persisted fields, and the transient catalogue
 * list has no column. It also holds bindText, the null-skipping text binder that the chapter and
 * record DAOs in this package call too. Both readEntity forms use the same column order as the
 * entity's long constructor.
 */
package com.fenreren.jwjskandriod.readActivity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLL_BOOK_BEAN" (key _ID = bookId).
 */
public class CollBookBeanDao extends AbstractDao<CollBookBean, String> {

    public static final String TABLENAME = "COLL_BOOK_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 and the flag true make this the primary-key property, read at the cursor's
         * offset.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property ShortIntro = new Property(3, String.class, "shortIntro", false, "SHORT_INTRO");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        public final static Property IsUpdate = new Property(5, boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property LastRead = new Property(6, String.class, "lastRead", false, "LAST_READ");
        public final static Property ChaptersCount = new Property(7, int.class, "chaptersCount", false, "CHAPTERS_COUNT");
        public final static Property MonthSubscribe = new Property(8, boolean.class, "monthSubscribe", false, "MONTH_SUBSCRIBE");
    }

    public CollBookBeanDao(DaoConfig config) {
        super(config);
    }

    public CollBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // IS_UPDATE and MONTH_SUBSCRIBE are integer columns holding 0 or 1, and CHAPTERS_COUNT is
        // NOT NULL, so an int field always has a value to store.
        db.execSQL("CREATE TABLE " + constraint + "\"COLL_BOOK_BEAN\" (" +
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"AUTHOR\" TEXT," +
                "\"SHORT_INTRO\" TEXT," +
                "\"COVER\" TEXT," +
                "\"IS_UPDATE\" INTEGER NOT NULL ," +
                "\"LAST_READ\" TEXT," +
                "\"CHAPTERS_COUNT\" INTEGER NOT NULL ," +
                "\"MONTH_SUBSCRIBE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLL_BOOK_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollBookBean entity) {
        // Clearing first matters because bindText leaves nulls unbound; otherwise a reused
        // statement would keep the previous book's text.
        stmt.clearBindings();
        // Parameter indexes here start at 1 because the key is the first column, unlike
        // BookChapterBeanDao, which starts at 2.
        bindText(stmt, 1, entity.get_id());
        bindText(stmt, 2, entity.getTitle());
        bindText(stmt, 3, entity.getAuthor());
        bindText(stmt, 4, entity.getShortIntro());
        bindText(stmt, 5, entity.getCover());
        // Stored as 1 or 0 and read back as true whenever the column is non-zero.
        stmt.bindLong(6, entity.getIsUpdate() ? 1L : 0L);
        bindText(stmt, 7, entity.getLastRead());
        stmt.bindLong(8, entity.getChaptersCount());
        stmt.bindLong(9, entity.isMonthSubscribe() ? 1L : 0L);
    }

    /**
     * Package-private and static so the other DAOs here can share it; a null value leaves the
     * parameter unbound, which SQLite stores as NULL after clearBindings.
     */
    static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) stmt.bindString(index, value);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollBookBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public CollBookBean readEntity(Cursor cursor, int offset) {
        // Column offset + k feeds the k-th constructor argument; for example offset + 7 becomes
        // chaptersCount.
        return new CollBookBean(
                cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getShort(offset + 5) != 0,
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getInt(offset + 7),
                cursor.getShort(offset + 8) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, CollBookBean entity, int offset) {
        // Fills an existing entity and leaves bookChapters untouched, since the table has no
        // column for it.
        entity.set_id(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShortIntro(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsUpdate(cursor.getShort(offset + 5) != 0);
        entity.setLastRead(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChaptersCount(cursor.getInt(offset + 7));
        entity.setMonthSubscribe(cursor.getShort(offset + 8) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(CollBookBean entity, long rowId) {
        // The row id is ignored because the key is the book id the caller already set.
        return entity.get_id();
    }

    @Override
    public String getKey(CollBookBean entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(CollBookBean entity) {
        // A bean whose _id is null is treated as having no key yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to write row values back into an entity it already holds.
        return true;
    }
}
