/*
 * Checks that UpgradeOpenHelper.onUpgrade from version 1 to 2 keeps existing rows. An in-memory
 * database is seeded with the older BOOK_RECORD_BEAN table (book id and chapter only) and
 * COLL_BOOK_BEAN table (id and title), and has no chapter table. greenDAO then reads the rows
 * back. Kept rows must keep their values, the added page position must read 0, and the chapter
 * table must exist and be empty.
 */
package com.fenreren.jwjskandriod.readActivity.local;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.fenreren.jwjskandriod.readActivity.bean.BookRecordBean;
import com.fenreren.jwjskandriod.readActivity.dao.DaoMaster;
import com.fenreren.jwjskandriod.readActivity.dao.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpgradeOpenHelperTest {
    /** Rows of an older schema (fewer columns, no chapter table) are still there after the upgrade. */
    @Test
    public void upgradeKeepsRows() {
        // SQLiteDatabase.create(null) makes a database held in memory only; onUpgrade is handed
        // this database directly.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE \"BOOK_RECORD_BEAN\" (\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL, \"CHAPTER\" INTEGER NOT NULL)");
        db.execSQL("INSERT INTO BOOK_RECORD_BEAN VALUES ('101', 7)");
        db.execSQL("CREATE TABLE \"COLL_BOOK_BEAN\" (\"_ID\" TEXT PRIMARY KEY NOT NULL, \"TITLE\" TEXT)");
        db.execSQL("INSERT INTO COLL_BOOK_BEAN VALUES ('101', '书名')");

        new UpgradeOpenHelper(RuntimeEnvironment.getApplication(), "reader.db").onUpgrade(db, 1, 2);

        DaoSession session = new DaoMaster(db).newSession();
        // Loads by the primary key "101" from the seeded row.
        BookRecordBean record = session.getBookRecordBeanDao().load("101");
        assertEquals(7, record.getChapter());
        assertEquals(0, record.getPagePos());
        assertEquals("书名", session.getCollBookBeanDao().load("101").getTitle());
        // A count of 0 shows both that the chapter table now exists, since querying a missing
        // table would throw, and that the upgrade added no rows to it.
        assertEquals(0, session.getBookChapterBeanDao().count());
    }
}
