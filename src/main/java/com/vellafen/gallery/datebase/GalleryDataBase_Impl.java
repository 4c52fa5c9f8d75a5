/*
 * Supplies the Room database for the gallery, building its SQLite open helper, its invalidation
 * tracker and a lazily created DAO. `createOpenHelper` wraps a RoomOpenHelper delegate at schema
 * version 1 in a SupportSQLiteOpenHelper made by the configuration's factory. The delegate creates
 * and drops tables and checks the live schema against a five-column table description. On open it
 * stores the database and starts change tracking before notifying callbacks. `galleryDao` hands
 * out one shared MediaDaoImpl per database instance.
 */
package com.vellafen.gallery.datebase;

import app.codec.base64.Base64Decoder;
import app.dao.EntryDao;
import app.dao.MediaDaoImpl;
import swipeBackLayout.ByteDecoder.StringDecoder;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GalleryDataBase_Impl extends GalleryDataBase {
    public static final int INITIAL_VALUE;
    /**
     * Volatile so a DAO published inside the synchronized block is seen fully built by threads
     * that read it without locking.
     */
    public volatile EntryDao _galleryDao;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker watches only the single table name passed
        // last.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, Base64Decoder.decodeWithKey(new byte[]{},10));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // EntryDao is listed with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(EntryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version Room compares against the stored database
        // version.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The three statements run in order on a fresh database.
                _db.execSQL(StringDecoder.decodeString(new byte[]{},61));
                _db.execSQL(StringDecoder.decodeString(new byte[]{},36));
                _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{},254));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{},23));
                // Callbacks are not invoked here; each is only checked for null, and a null entry
                // throws NullPointerException.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker initialised before callbacks
                // run, so callbacks see a ready tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before any migration step alters tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Holds the expected columns. Only the first is not-null and holds primary-key
                // position 1; the other four are nullable and outside the key.
                final HashMap<String, TableInfo.Column> _columnsOKDDDx = new HashMap<String, TableInfo.Column>(5);
                _columnsOKDDDx.put(StringDecoder.decodeString(new byte[]{}, 137), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 247), Base64Decoder.decodeWithKey(new byte[]{}, 109), true, 1, null, 1));
                _columnsOKDDDx.put(StringDecoder.decodeString(new byte[]{}, 160), new TableInfo.Column(Base64Decoder.decodeWithKey(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 191), false, 0, null, 1));
                _columnsOKDDDx.put(StringDecoder.decodeString(new byte[]{}, 89), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 156), Base64Decoder.decodeWithKey(new byte[]{}, 242), false, 0, null, 1));
                _columnsOKDDDx.put(StringDecoder.decodeString(new byte[]{}, 163), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 42), Base64Decoder.decodeWithKey(new byte[]{}, 70), false, 0, null, 1));
                _columnsOKDDDx.put(Base64Decoder.decodeWithKey(new byte[]{}, 97), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 148), Base64Decoder.decodeWithKey(new byte[]{}, 156), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysxvetEq = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGDSaVV = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOKDDDx = new TableInfo(Base64Decoder.decodeWithKey(new byte[]{}, 102), _columnsOKDDDx, _foreignKeysxvetEq, _indicesGDSaVV);
                // The live table is read back and compared with the expected TableInfo, including
                // its foreign keys and indices, which are both empty here.
                final TableInfo _existingOKDDDx = TableInfo.read(_db, StringDecoder.decodeString(new byte[]{}, 30));
                if (!_infoOKDDDx.equals(_existingOKDDDx)) {
                    // A mismatch reports failure to RoomOpenHelper with the expected and found
                    // descriptions joined into the message.
                    return new RoomOpenHelper.ValidationResult(false, (Base64Decoder.decodeWithKey(new byte[]{}, 74) + _infoOKDDDx + Base64Decoder.decodeWithKey(new byte[]{}, 202) + _existingOKDDDx));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, Base64Decoder.decodeWithKey(new byte[]{}, 209), Base64Decoder.decodeWithKey(new byte[]{}, 208));
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A context is required before any SQLite configuration can be built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configuration's name is passed through unchanged; a null name gives an in-memory
        // database under SupportSQLiteOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public EntryDao galleryDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists.
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized(this) {
                // The check is repeated under the lock because another thread may have created the
                // DAO while this one waited.
                if(_galleryDao == null) {
                    _galleryDao = new MediaDaoImpl(this);
                }
                return _galleryDao;
            }
        }
    }
}
