/*
 * Implements the Room database for the phrase module: it builds the SQLite open helper whose
 * delegate creates, drops, opens and validates the schema, builds the invalidation tracker that
 * ties each view to its underlying table, clears all data, and lazily hands out one DAO instance.
 * Room calls createOpenHelper and createInvalidationTracker while the database is built, and
 * onOpen later stores the live connection in mDatabase and starts the tracker before any callback
 * runs. All schema SQL and all table, column, index and view names come from decoder calls at
 * runtime rather than from literals. The DAO is shared between threads through a volatile field
 * filled by double-checked locking.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.codec.base64.Base64Decoder;
import app.award.api.AwardApi;
import app.award.api.PageDaoImpl;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int schemaVersion;
  /**
   * Volatile so that a thread taking the unlocked fast path in phraseDao() sees a fully
   * constructed instance published by another thread.
   */
  public volatile AwardApi phraseDao;

  static {
    schemaVersion = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The Delegate is built with schema version 1, which RoomOpenHelper compares with the version
    // stored in the file to choose between onCreate and a migration; the two decoded strings
    // passed after the delegate are the identity hash and the legacy hash that it checks against
    // room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // execSQL runs a single statement per call, so each decoded string is executed on its own,
        // in this order, when the file is first created.
        _db.execSQL(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 177));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 176));
        _db.execSQL(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 96));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 116));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 220));
        _db.execSQL(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 132));
        _db.execSQL(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 20));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 8));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 44));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 233));
        _db.execSQL(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 72));
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removing the FTS sync triggers before migration keeps migration SQL from firing them
        // while tables are being changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration drops the schema; the decoded statements are executed
        // in order before the callbacks are checked.
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 169));
        _db.execSQL(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 78));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 115));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 184));
        _db.execSQL(Base64Decoder.decodeWithKey(new byte[]{}, 118));
        final PhraseDatabase_Impl database = PhraseDatabase_Impl.this;
        final int schemaVersion = PhraseDatabase_Impl.schemaVersion;
        final List<RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          // Registered callbacks are only checked for null here.
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        final PhraseDatabase_Impl database = PhraseDatabase_Impl.this;
        final int schemaVersion = PhraseDatabase_Impl.schemaVersion;
        // mDatabase must hold this connection before the tracker is initialised and before
        // callbacks run, since both work through the open database.
        database.mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection, so later table
        // changes can be reported to observers.
        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> mCallbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          for (int i = 0; i < size; i++) {
            // Each registered callback receives the same connection, in the order it was
            // registered.
            PhraseDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final PhraseDatabase_Impl database = PhraseDatabase_Impl.this;
        final int schemaVersion = PhraseDatabase_Impl.schemaVersion;
        final List<RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (mCallbacks != null) {
          final int size = mCallbacks.size();
          // Registered callbacks are only checked for null here.
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 7 matches the seven columns put below.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // origin; only this column has position 1, so the table has a single-column primary key,
        // and of the seven only the last column has notNull false.
        _columns.put(Base64Decoder.decodeWithKey(new byte[]{}, 161), new TableInfo.Column(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 221), Base64Decoder.decodeWithKey(new byte[]{}, 153), true, 1, null, 1));
        _columns.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 215), new TableInfo.Column(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 76), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 101), true, 0, null, 1));
        _columns.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 181), new TableInfo.Column(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 27), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 98), true, 0, null, 1));
        _columns.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 207), new TableInfo.Column(Base64Decoder.decodeWithKey(new byte[]{}, 95), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 224), true, 0, null, 1));
        _columns.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 187), new TableInfo.Column(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 170), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 154), true, 0, null, 1));
        _columns.put(Base64Decoder.decodeWithKey(new byte[]{}, 214), new TableInfo.Column(Base64Decoder.decodeWithKey(new byte[]{}, 211), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 203), true, 0, null, 1));
        _columns.put(Base64Decoder.decodeWithKey(new byte[]{}, 27), new TableInfo.Column(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 44), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 122), false, 0, null, 1));
        // The expected table declares no foreign keys, so any foreign key found on disk makes the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        // Four indices are expected, each non-unique and covering one column.
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(4);
        _indices.add(new TableInfo.Index(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 183), false, Arrays.asList(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 19))));
        _indices.add(new TableInfo.Index(Base64Decoder.decodeWithKey(new byte[]{}, 109), false, Arrays.asList(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 126))));
        _indices.add(new TableInfo.Index(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 11), false, Arrays.asList(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 179))));
        _indices.add(new TableInfo.Index(Base64Decoder.decodeWithKey(new byte[]{}, 20), false, Arrays.asList(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 245))));
        final TableInfo _info = new TableInfo(Base64Decoder.decodeWithKey(new byte[]{}, 112), _columns, _foreignKeys, _indices);
        // TableInfo.read builds the same structure from the actual file, so equals compares
        // columns, foreign keys and indices one to one.
        final TableInfo _existing = TableInfo.read(_db, Base64Decoder.decodeWithKey(new byte[]{}, 88));
        if (!_info.equals(_existing)) {
          // Returning a failed result with both descriptions makes RoomOpenHelper stop opening the
          // database and report the expected and found schema side by side.
          return new RoomOpenHelper.ValidationResult(false, Base64Decoder.decodeWithKey(new byte[]{}, 206) + _info + swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 73) + _existing);
        }
        // A ViewInfo holds a view's name and its SQL; ViewInfo.read fetches the stored SQL for
        // that name, and the checks stop at the first view that differs.
        final ViewInfo _infoView1 = new ViewInfo(Base64Decoder.decodeWithKey(new byte[]{}, 25), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 128));
        final ViewInfo _existingView1 = ViewInfo.read(_db, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 183));
        if (!_infoView1.equals(_existingView1)) {
          return new RoomOpenHelper.ValidationResult(false, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 154) + _infoView1 + swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 85) + _existingView1);
        }
        final ViewInfo _infoView2 = new ViewInfo(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 217), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 198));
        final ViewInfo _existingView2 = ViewInfo.read(_db, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 188));
        if (!_infoView2.equals(_existingView2)) {
          return new RoomOpenHelper.ValidationResult(false, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 245) + _infoView2 + swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 179) + _existingView2);
        }
        final ViewInfo _infoView3 = new ViewInfo(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 192), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 12));
        final ViewInfo _existingView3 = ViewInfo.read(_db, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 172));
        if (!_infoView3.equals(_existingView3)) {
          return new RoomOpenHelper.ValidationResult(false, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 105) + _infoView3 + Base64Decoder.decodeWithKey(new byte[]{}, 123) + _existingView3);
        }
        final ViewInfo _infoView4 = new ViewInfo(Base64Decoder.decodeWithKey(new byte[]{}, 2), Base64Decoder.decodeWithKey(new byte[]{}, 249));
        final ViewInfo _existingView4 = ViewInfo.read(_db, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 113));
        if (!_infoView4.equals(_existingView4)) {
          return new RoomOpenHelper.ValidationResult(false, Base64Decoder.decodeWithKey(new byte[]{}, 220) + _infoView4 + Base64Decoder.decodeWithKey(new byte[]{}, 171) + _existingView4);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, Base64Decoder.decodeWithKey(new byte[]{}, 235), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 249));
    final Context context = config.context;
    final String name = config.name;
    // The helper factory needs a Context, so a configuration without one is rejected before any
    // helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Passing _openHelper as the callback is what makes the delegate above run when the file is
    // created, upgraded or opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openHelper).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables are mapped, so the tracker treats every name as a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Four views are registered, each with a one-table set; a change to that table invalidates
    // observers of the view as well.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    final HashSet<String> _tables = new HashSet<String>(1);
    _tables.add(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 246));
    _viewTables.put(Base64Decoder.decodeWithKey(new byte[]{}, 139), _tables);
    final HashSet<String> _tables1 = new HashSet<String>(1);
    _tables1.add(Base64Decoder.decodeWithKey(new byte[]{}, 42));
    _viewTables.put(Base64Decoder.decodeWithKey(new byte[]{}, 215), _tables1);
    final HashSet<String> _tables2 = new HashSet<String>(1);
    _tables2.add(Base64Decoder.decodeWithKey(new byte[]{}, 193));
    _viewTables.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 217), _tables2);
    final HashSet<String> _tables3 = new HashSet<String>(1);
    _tables3.add(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 207));
    _viewTables.put(Base64Decoder.decodeWithKey(new byte[]{}, 158), _tables3);
    // The trailing argument lists the table the tracker watches directly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 202));
  }

  // Empties every table this database keeps (their names come from sqlite_master).
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because clearing and vacuuming can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final List<String> _tables = new ArrayList<String>();
    // Internal sqlite_ tables, android_metadata and room_master_table are excluded, so the stored
    // identity hash survives and the schema still validates on the next open.
    final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')");
    try {
      while (_cursor.moveToNext()) {
        _tables.add(_cursor.getString(0));
      }
    } finally {
      _cursor.close();
    }
    try {
      // All deletes share one transaction, so a failure part way leaves every table as it was.
      super.beginTransaction();
      for (String _table : _tables) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the WAL back into the main file before VACUUM; VACUUM cannot run
      // inside a transaction, so it is skipped when an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO type needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(AwardApi.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AwardApi phraseDao() {
    // Once the DAO exists it is returned without taking the lock.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads arriving together still create only one
        // PageDaoImpl.
        if(phraseDao == null) {
          phraseDao = new PageDaoImpl(this);
        }
        return phraseDao;
      }
    }
  }
}
