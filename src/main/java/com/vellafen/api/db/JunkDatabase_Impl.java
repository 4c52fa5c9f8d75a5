/*
 * Opens the junk database through Room with a delegate that creates page_entry and Room's master
 * table. Either data access object is built once, on its first request, and then shared.
 * PageSourceImpl turns id lists into parameterised selects over page_entry and maps each row to a
 * PageEntry. The invalidation tracker watches that table, and clearAllTables empties it inside one
 * transaction.
 */
package com.vellafen.api.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.model.PageEntry;
import app.cache.source.PageResolver;
import app.cache.source.PageSource;
import app.cache.source.QueryDaoImpl;

/**
 * The database Room builds for JunkDatabase: page_entry holds the junk paths of each app (title is the
 * package name); the first commit's QueryDaoImpl reads the fetched rule files' versions from a table whose name
 * and query are hidden, so none is created here.
 */
public final class JunkDatabase_Impl extends JunkDatabase {
    /**
     * Written into the master table when the database is created, and given to RoomOpenHelper as
     * both the identity hash and the legacy hash, which Room checks against the stored value when
     * an existing file is opened.
     */
    private static final String IDENTITY_HASH = "junk-1";

    /**
     * Volatile, so that the double-checked creation below publishes each object whole to other
     * threads.
     */
    private volatile PageSource pageSource;
    private volatile PageResolver cdnDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Its ten columns are the ones that query reads by name; page_id numbers the rows
                // itself.
                db.execSQL("CREATE TABLE IF NOT EXISTS `page_entry` (`page_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `path` TEXT, `page_number` INTEGER, `total_pages` INTEGER, `content_type` TEXT, `decoded_title` TEXT, `decoded_path` TEXT, `version` INTEGER, `checksum` TEXT)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `page_entry`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is kept for RoomDatabase's own calls before the invalidation
                // tracker is set up on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // No column check is made: any existing schema is reported valid.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file takes the configured name, which is junk.db when JunkDatabase.getInstance
        // builds the database.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only page_entry is tracked; the empty maps mean there are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "page_entry");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped, and endTransaction in
            // finally rolls the delete back.
            beginTransaction();
            db.execSQL("DELETE FROM `page_entry`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public PageSource pageSource() {
        // Checked once without the lock for the common case and again under it, so two threads
        // racing here still create one instance.
        if (pageSource == null) {
            synchronized (this) {
                if (pageSource == null) {
                    pageSource = new PageSourceImpl(this);
                }
            }
        }
        return pageSource;
    }

    @Override
    public PageResolver cdnDao() {
        if (cdnDao == null) {
            synchronized (this) {
                if (cdnDao == null) {
                    // The version reader is a QueryDaoImpl over this database.
                    cdnDao = new QueryDaoImpl(this);
                }
            }
        }
        return cdnDao;
    }

    /** Reads the junk paths: each row is one path of the app that its title names. */
    static final class PageSourceImpl implements PageSource {
        private final RoomDatabase db;

        PageSourceImpl(RoomDatabase db) {
            this.db = db;
        }

        @Override
        public List<PageEntry> fetchPages(List<String> ids) {
            StringBuilder sql = StringUtil.newStringBuilder();
            // There is one ? per id: for ids a and b the text is SELECT * FROM page_entry WHERE
            // title IN (?,?), with parameter 1 bound to a and parameter 2 bound to b. An empty
            // list gives IN (), which SQLite accepts and which matches nothing.
            sql.append("SELECT * FROM page_entry WHERE title IN (");
            StringUtil.appendPlaceholders(sql, ids.size());
            sql.append(")");
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), ids.size());
            int index = 1;
            for (String id : ids) {
                statement.bindString(index++, id);
            }
            return query(statement);
        }

        // The rule file is kept whole on the device, so the cached rows are the same rows.
        @Override
        public List<PageEntry> fetchCachedPages(List<String> ids) {
            return fetchPages(ids);
        }

        @Override
        public List<PageEntry> getAllPages() {
            return query(RoomSQLiteQuery.acquire("SELECT * FROM page_entry", 0));
        }

        private List<PageEntry> query(RoomSQLiteQuery statement) {
            // Room forbids this blocking read inside a suspending transaction.
            db.assertNotSuspendingTransaction();
            // The false argument leaves the cursor uncopied, and no cancellation signal is passed.
            Cursor cursor = DBUtil.query(db, statement, false, null);
            try {
                // Each index is looked up once by name, and a missing column throws before any row
                // is read.
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "page_id");
                int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int path = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                int pageNumber = CursorUtil.getColumnIndexOrThrow(cursor, "page_number");
                int totalPages = CursorUtil.getColumnIndexOrThrow(cursor, "total_pages");
                int contentType = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
                int decodedTitle = CursorUtil.getColumnIndexOrThrow(cursor, "decoded_title");
                int decodedPath = CursorUtil.getColumnIndexOrThrow(cursor, "decoded_path");
                int version = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                int checksum = CursorUtil.getColumnIndexOrThrow(cursor, "checksum");
                List<PageEntry> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Numeric columns go through isNull because getLong and getInt would give 0
                    // for NULL, while text columns give null directly.
                    result.add(new PageEntry(
                            cursor.isNull(id) ? null : cursor.getLong(id),
                            cursor.getString(title),
                            cursor.getString(path),
                            cursor.isNull(pageNumber) ? null : cursor.getInt(pageNumber),
                            cursor.isNull(totalPages) ? null : cursor.getInt(totalPages),
                            cursor.getString(contentType),
                            cursor.getString(decodedTitle),
                            cursor.getString(decodedPath),
                            cursor.isNull(version) ? null : cursor.getInt(version),
                            cursor.getString(checksum)));
                }
                return result;
            } finally {
                // The cursor is closed and the statement is released to Room's pool even when
                // mapping a row throws.
                cursor.close();
                statement.release();
            }
        }
    }
}
