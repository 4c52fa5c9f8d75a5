package com.dn.vi.app.repo.kv;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.kvlite.KvEntityDao;
import app.data.kvlite.KvliteDaoImpl;

/**
 * The database Room builds for KvDatabase: one table, kvlite, read and written by KvliteDaoImpl.
 */
public final class KvDatabase_Impl extends KvDatabase {
    private static final String IDENTITY_HASH = "kvlite-2";

    private volatile KvEntityDao kvDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`keys` TEXT NOT NULL, `text1` TEXT, `int1` INTEGER NOT NULL, `int2` INTEGER NOT NULL DEFAULT (0), `created_at` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, PRIMARY KEY(`keys`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `kvlite`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "kvlite");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `kvlite`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public KvEntityDao getKvDao() {
        if (kvDao == null) {
            synchronized (this) {
                if (kvDao == null) {
                    kvDao = new KvliteDaoImpl(this);
                }
            }
        }
        return kvDao;
    }
}
