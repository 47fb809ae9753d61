/*
 * Maps BookRecordBean rows, one per book, between SQLite and greenDAO. BOOK_ID is both the text
 * primary key and the entity's own field, so keys come from the entity rather than from SQLite row
 * ids. Chapter and page are stored as NOT NULL integers. Writing again for the same book goes to
 * the same key.
 */
package com.fenreren.jwjskandriod.readActivity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenreren.jwjskandriod.readActivity.bean.BookRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_RECORD_BEAN" (key BOOK_ID).
 */
public class BookRecordBeanDao extends AbstractDao<BookRecordBean, String> {

    public static final String TABLENAME = "BOOK_RECORD_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 means the key is read at the cursor's offset, with chapter and page at offset
         * + 1 and offset + 2.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property Chapter = new Property(1, int.class, "chapter", false, "CHAPTER");
        public final static Property PagePos = new Property(2, int.class, "pagePos", false, "PAGE_POS");
    }

    public BookRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public BookRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A text primary key declared NOT NULL means each book has at most one saved position.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_RECORD_BEAN\" (" +
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"CHAPTER\" INTEGER NOT NULL ," +
                "\"PAGE_POS\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_RECORD_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookRecordBean entity) {
        stmt.clearBindings();
        // Uses CollBookBeanDao's shared bindText, so a null bookId stays unbound and the NOT NULL
        // constraint rejects the insert.
        CollBookBeanDao.bindText(stmt, 1, entity.getBookId());
        stmt.bindLong(2, entity.getChapter());
        stmt.bindLong(3, entity.getPagePos());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookRecordBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public BookRecordBean readEntity(Cursor cursor, int offset) {
        // Builds the record through the three-argument constructor in column order: bookId,
        // chapter, then page.
        return new BookRecordBean(cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.getInt(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, BookRecordBean entity, int offset) {
        entity.setBookId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setChapter(cursor.getInt(offset + 1));
        entity.setPagePos(cursor.getInt(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(BookRecordBean entity, long rowId) {
        // The row id is ignored because the text key is already on the entity.
        return entity.getBookId();
    }

    @Override
    public String getKey(BookRecordBean entity) {
        // Returns null for a null entity instead of failing.
        return entity != null ? entity.getBookId() : null;
    }

    @Override
    public boolean hasKey(BookRecordBean entity) {
        // greenDAO uses this to tell whether the entity already has its key.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to write row values back into an existing entity object.
        return true;
    }
}
