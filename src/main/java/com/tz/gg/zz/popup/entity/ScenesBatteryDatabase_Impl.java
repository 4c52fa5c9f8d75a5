/*
 * Sets up the Room database behind ScenesBatteryDatabase: it builds the invalidation tracker, the
 * open helper that creates, drops and checks the single page table, and the lazily built
 * PageStore. All table, column and SQL text comes from decoder calls rather than literals. Room
 * calls createOpenHelper with a DatabaseConfiguration; its delegate runs table creation on a fresh
 * database, then schema validation and onOpen, which stores the database and starts invalidation
 * tracking. pageStore hands out one PageDaoImpl bound to this instance.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.codec.base64.Base64Decoder;
import app.dao2.PageDaoImpl;
import app.dao2.PageStore;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import swipeBackLayout.codec.StringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int RESERVED;
  /**
   * Volatile so that the unlocked read in pageStore sees a fully built PageDaoImpl written by
   * another thread.
   */
  public volatile PageStore dao;

  static {
    RESERVED = 0;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps start empty with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, Base64Decoder.decodeWithKey(new byte[]{}, 79));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version that Room compares with the stored one to
    // decide between creating, migrating or opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Three statements run in order on a new database; later ones may depend on tables made by
        // earlier ones.
        db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 33));
        db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 147));
        db.execSQL(StringDecoder.decodeString(new byte[]{}, 189));
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes full-text sync triggers before a migration so they cannot fire against tables
        // being changed.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each registered callback is only checked for null here, and a null entry throws
            // NullPointerException.
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored before the tracker is initialised, since tracking works on the
        // open database.
        ScenesBatteryDatabase_Impl.this.mDatabase = db;
        ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decodeString(new byte[]{}, 150));
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 3 matches the three expected columns that follow.
        final HashMap<String, TableInfo.Column> _columnsOooPage = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, not-null flag, primary-key position, default value and
        // creation source; this column is the primary key (position 1) and may be null.
        _columnsOooPage.put(StringDecoder.decodeString(new byte[]{}, 119), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 20), Base64Decoder.decodeWithKey(new byte[]{}, 58), false, 1, null, 1));
        // Not-null with position 0, so it is not part of the key.
        _columnsOooPage.put(StringDecoder.decodeString(new byte[]{}, 17), new TableInfo.Column(StringDecoder.decodeString(new byte[]{}, 1), Base64Decoder.decodeWithKey(new byte[]{}, 142), true, 0, null, 1));
        _columnsOooPage.put(StringDecoder.decodeString(new byte[]{}, 198), new TableInfo.Column(Base64Decoder.decodeWithKey(new byte[]{}, 13), Base64Decoder.decodeWithKey(new byte[]{}, 156), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPage = new TableInfo(Base64Decoder.decodeWithKey(new byte[]{}, 61), _columnsOooPage, _foreignKeysPage, _indicesPage);
        // Reads the real layout of the table from the database so that it can be compared field by
        // field with the expected one.
        final TableInfo _existingPage = TableInfo.read(db, Base64Decoder.decodeWithKey(new byte[]{}, 15));
        if (!_infoPage.equals(_existingPage)) {
          // The failure message joins the expected layout and the found layout, and Room reports
          // it when the two differ.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeString(new byte[]{}, 61) + _infoPage + StringDecoder.decodeString(new byte[]{}, 144) + _existingPage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decodeString(new byte[]{}, 18), Base64Decoder.decodeWithKey(new byte[]{}, 93));
    final Context context = config.context;
    final String name = config.name;
    // A context is needed to build the SQLite configuration, so a missing one fails here rather
    // than inside the factory.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PageStore is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(PageStore.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PageStore pageStore() {
    // Double-checked locking: the fast path skips the lock once dao is set, and the second check
    // inside the lock stops two threads from each building a PageDaoImpl.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new PageDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
