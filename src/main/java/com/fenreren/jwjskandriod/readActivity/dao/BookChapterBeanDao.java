/*
 * Maps BookChapterBean rows to and from SQLite for greenDAO. The table adds an autoincrement _id
 * that the entity does not hold, so the entity's values start at the second column, both when
 * binding and when reading. Booleans are stored as 0 and 1, and null strings are left unbound,
 * which SQLite stores as NULL. A unique index on (BOOK_ID, ID) keeps each chapter once per book,
 * while the same chapter id can appear in other books.
 */
package com.fenreren.jwjskandriod.readActivity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenreren.jwjskandriod.readActivity.bean.BookChapterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_CHAPTER_BEAN". Chapter ids repeat across books, so the key is the row id
 * and (BOOK_ID, ID) is unique.
 */
public class BookChapterBeanDao extends AbstractDao<BookChapterBean, Long> {

    public static final String TABLENAME = "BOOK_CHAPTER_BEAN";

    /**
     * Each property's ordinal is its column index in the cursor, so ordinal 4 (POSITION) is read
     * at offset + 4.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property BookId = new Property(2, String.class, "bookId", false, "BOOK_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Position = new Property(4, int.class, "position", false, "POSITION");
        public final static Property Unreadble = new Property(5, boolean.class, "unreadble", false, "UNREADBLE");
        public final static Property Vip = new Property(6, boolean.class, "vip", false, "VIP");
        public final static Property HasAuth = new Property(7, boolean.class, "hasAuth", false, "HAS_AUTH");
        public final static Property MonthSubscribe = new Property(8, boolean.class, "monthSubscribe", false, "MONTH_SUBSCRIBE");
        public final static Property Price = new Property(9, String.class, "price", false, "PRICE");
        public final static Property Juan = new Property(10, String.class, "juan", false, "JUAN");
        public final static Property BuyRatio = new Property(11, double.class, "buyRatio", false, "BUY_RATIO");
        public final static Property ExtraChapterType = new Property(12, int.class, "extraChapterType", false, "EXTRA_CHAPTER_TYPE");
    }

    public BookChapterBeanDao(DaoConfig config) {
        super(config);
    }

    public BookChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Passing true for ifNotExists makes both the table and the index statement safe to run on a
     * database that already has them.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CHAPTER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ID\" TEXT," +
                "\"BOOK_ID\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"POSITION\" INTEGER NOT NULL ," +
                "\"UNREADBLE\" INTEGER NOT NULL ," +
                "\"VIP\" INTEGER NOT NULL ," +
                "\"HAS_AUTH\" INTEGER NOT NULL ," +
                "\"MONTH_SUBSCRIBE\" INTEGER NOT NULL ," +
                "\"PRICE\" TEXT," +
                "\"JUAN\" TEXT," +
                "\"BUY_RATIO\" REAL NOT NULL ," +
                "\"EXTRA_CHAPTER_TYPE\" INTEGER NOT NULL );");
        // SQLite treats NULLs in a unique index as distinct, so rows whose BOOK_ID or ID is null
        // never conflict here.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BOOK_CHAPTER_BEAN_BOOK_ID_ID ON \"BOOK_CHAPTER_BEAN\"" +
                " (\"BOOK_ID\" ASC,\"ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_CHAPTER_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookChapterBean entity) {
        // greenDAO reuses statements across entities, and bindText skips nulls, so without
        // clearing, a null field would keep the previous entity's value.
        stmt.clearBindings();
        // Binding starts at 2 because parameter 1 (_id) is left unbound; SQLite stores NULL there
        // and assigns the next row id.
        CollBookBeanDao.bindText(stmt, 2, entity.getId());
        CollBookBeanDao.bindText(stmt, 3, entity.getBookId());
        CollBookBeanDao.bindText(stmt, 4, entity.getTitle());
        stmt.bindLong(5, entity.getPosition());
        // true is stored as 1 and false as 0; readEntity maps any non-zero value back to true.
        stmt.bindLong(6, entity.getUnreadble() ? 1L : 0L);
        stmt.bindLong(7, entity.isVip() ? 1L : 0L);
        stmt.bindLong(8, entity.isHasAuth() ? 1L : 0L);
        stmt.bindLong(9, entity.isMonthSubscribe() ? 1L : 0L);
        CollBookBeanDao.bindText(stmt, 10, entity.getPrice());
        CollBookBeanDao.bindText(stmt, 11, entity.getJuan());
        stmt.bindDouble(12, entity.getBuyRatio());
        stmt.bindLong(13, entity.getExtraChapterType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookChapterBean entity) {
        // Wraps the platform statement so both overloads share one set of binding rules.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the row id in column offset, and it is null when that column is null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public BookChapterBean readEntity(Cursor cursor, int offset) {
        BookChapterBean entity = new BookChapterBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookChapterBean entity, int offset) {
        // offset points at _id, so ID is read from offset + 1; with offset 0 the ID comes from
        // column 1 and EXTRA_CHAPTER_TYPE from column 12.
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NOT NULL integer columns are read without a null check.
        entity.setPosition(cursor.getInt(offset + 4));
        entity.setUnreadble(cursor.getShort(offset + 5) != 0);
        entity.setVip(cursor.getShort(offset + 6) != 0);
        entity.setHasAuth(cursor.getShort(offset + 7) != 0);
        entity.setMonthSubscribe(cursor.getShort(offset + 8) != 0);
        entity.setPrice(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJuan(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBuyRatio(cursor.getDouble(offset + 11));
        entity.setExtraChapterType(cursor.getInt(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(BookChapterBean entity, long rowId) {
        // The key after insert is the SQLite row id, since the entity has no field to store it in.
        return rowId;
    }

    @Override
    public Long getKey(BookChapterBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(BookChapterBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
