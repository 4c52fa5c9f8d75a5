/*
 * Stores and reads CacheEntry rows through a RoomDatabase. insert and deleteById run reusable
 * precompiled statements inside a transaction. getAll runs a query once and returns a list, while
 * observeByTitle and observeAll wrap a query in LiveData that reruns it whenever the invalidation
 * tracker signals. All three reads map the cursor columns to the five CacheEntry fields in the
 * same order the insert binds them, and title, size, path and expiresAt may each be null. The two
 * statement holders are built once in the constructor and shared by every call, so each use clears
 * the holder's lock afterwards.
 */
package app.dao;

import lib.room.AdRewardDialogFragment;
import lib.room.DbUtil;
import lib.room.FeedApi;
import lib.room.SqlQuery;
import lib.sqlite.db.AdPlaceholder;
import lib.strings.StringDecoder;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.entity.CacheEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import support.data.sql.cursor.BindingAdapters;

import static app.codec.base64.Base64Decoder.decodeWithKey;
import static lib.strings.StringDecoder.decodeString;

/**
 * 数据访问对象
 */
public final class MediaDaoImpl implements EntryDao {
  /**
   * Database that every query and transaction goes through; it also supplies the invalidation
   * tracker behind the two LiveData methods.
   */
  public final RoomDatabase database;

  /**
   * Holder for the insert statement: insert acquires its statement, fills it through bind, and
   * then releases it.
   */
  public final AdRewardDialogFragment<CacheEntry> insertionAdapter;

  /**
   * Holder for the delete statement, whose single parameter is the row id that deleteById binds.
   */
  public final FeedApi deleteStatement;

  public MediaDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new AdRewardDialogFragment<CacheEntry>(database) {
      
      @Override
      public String createQuery() {
        return StringDecoder.decodeString(new byte[]{}, 214);
      }

      // Binds parameters 1 to 5 in field order rowId, title, size, path, expiresAt. Each nullable
      // field gets bindNull instead of a value, so an entry with only rowId set still inserts,
      // with four NULL columns.
      @Override
      public void bind(AdPlaceholder statement, CacheEntry value) {
        statement.bindLong(1, value.rowId);
        if (value.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.title);
        }
        if (value.size == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.size);
        }
        if (value.path == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.path);
        }
        if (value.expiresAt == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.expiresAt);
        }
      }
    };
    // 结果未被使用
    new AtomicBoolean(false);
    this.deleteStatement = new FeedApi(database) {
      
      @Override
      public String createQuery() {
        decodeWithKey(new byte[]{}, 236);
        return StringDecoder.decodeString(new byte[]{}, 168);
      }
    };
  }

  @Override
  public long insert(CacheEntry entry) {
    // Both checks come before beginTransaction, so they run while no transaction is open yet.
    this.database.assertNotSuspendingTransaction();
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    final long _result;
    try {
      // acquire hands out the statement from the holder, which stays tied up until it is released
      // or its lock is cleared below.
      final AdPlaceholder _stmt = this.insertionAdapter.acquire();
      try {
        this.insertionAdapter.bind(_stmt, entry);
        _result = _stmt.executeInsert();
      } catch (Throwable e) {
        this.insertionAdapter.release(_stmt);
        throw e;
      }
      // 释放共享语句
      if (_stmt == this.insertionAdapter.statement) {
        this.insertionAdapter.lock.set(false);
      }
      // Reached only after executeInsert returned, so only a completed insert marks the
      // transaction successful.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    // Returns whatever executeInsert reported for the new row.
    return _result;
  }

  @Override
  public LiveData<List<CacheEntry>> observeByTitle(final String keyword) {
    decodeString(new byte[]{}, 182);
    // The query is acquired with one argument slot, which keyword fills as a string, and the same
    // SqlQuery is reused on every rerun of call().
    SqlQuery _statement = SqlQuery.acquire(decodeWithKey(new byte[]{},181), 1);
    _statement.bindString(1, keyword);
    return database.getInvalidationTracker().createLiveData(new String[] {}, false, new Callable<List<CacheEntry>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CacheEntry> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, while the bound query stays
        // alive for the next run.
        final Cursor _cursor = DbUtil.util.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once per run and reused for every row.
          final int _cursorIndexOfRowId = BindingAdapters.getColumnIndex(_cursor, decodeWithKey(new byte[]{},101));
          final int _cursorIndexOfTitle = BindingAdapters.getColumnIndex(_cursor,  decodeWithKey(new byte[]{},223));
          final int _cursorIndexOfSize = BindingAdapters.getColumnIndex(_cursor, decodeString(new byte[]{}, 68));
          final int _cursorIndexOfPath = BindingAdapters.getColumnIndex(_cursor, decodeString(new byte[]{}, 53));
          final int _cursorIndexOfExpiresAt = BindingAdapters.getColumnIndex(_cursor, decodeString(new byte[]{}, 55));
          // Sized to the row count. With no rows the loop is skipped and an empty list is
          // returned, never null.
          final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CacheEntry _item;
            final long _tmpRowId;
            // rowId is read directly as a long. The other four columns check isNull first, so SQL
            // NULL becomes a Java null instead of a default value.
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpExpiresAt;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmpExpiresAt = null;
            } else {
              _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            }
            // Arguments follow the insert's binding order, e.g. a row (7, "a", NULL, "/x", NULL)
            // becomes an entry whose size and expiresAt are null.
            _item = new CacheEntry(_tmpRowId,_tmpTitle,_tmpSize,_tmpPath,_tmpExpiresAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<CacheEntry> getAll() {
    decodeWithKey(new byte[]{}, 55);
    // No arguments are bound, and the query runs synchronously on the calling thread.
    final SqlQuery _statement = SqlQuery.acquire(StringDecoder.decodeString(new byte[]{}, 151), 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.util.query(this.database, _statement, false, null);
    try {
      // Same column-to-field mapping as the LiveData reads, with indexes resolved once before the
      // loop.
      final int _cursorIndexOfRowId = BindingAdapters.getColumnIndex(_cursor, StringDecoder.decodeString(new byte[]{}, 246));
      final int _cursorIndexOfTitle = BindingAdapters.getColumnIndex(_cursor, StringDecoder.decodeString(new byte[]{}, 109));
      final int _cursorIndexOfSize = BindingAdapters.getColumnIndex(_cursor, decodeWithKey(new byte[]{}, 23));
      final int _cursorIndexOfPath = BindingAdapters.getColumnIndex(_cursor , StringDecoder.decodeString(new byte[]{}, 226));
      final int _cursorIndexOfExpiresAt = BindingAdapters.getColumnIndex(_cursor, decodeWithKey(new byte[]{}, 140));
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheEntry _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpExpiresAt;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmpExpiresAt = null;
        } else {
          _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
        }
        _item = new CacheEntry(_tmpRowId,_tmpTitle,_tmpSize,_tmpPath,_tmpExpiresAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the query is released right after this single read, since
      // nothing reruns it.
      _statement.release();
    }
  }

  @Override
  public void deleteById(long id) {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the thread check and the transaction begin.
    final AdPlaceholder _stmt = this.deleteStatement.acquire();
    _stmt.bindLong(1, id);
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // The result of executeUpdateDelete is discarded, so the caller cannot tell whether any row
      // matched the id.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // The lock is cleared in finally, after endTransaction, so the shared statement is freed
      // even when the delete throws.
      this.database.endTransaction();
      // 释放共享语句
      if (_stmt == this.deleteStatement.statement) {
        this.deleteStatement.lock.set(false);
      }
    }
  }

  @Override
  public LiveData<List<CacheEntry>> observeAll() {
    decodeString(new byte[]{}, 109);
    // Same pattern as observeByTitle but with no bound arguments, so each emission holds every row
    // the query returns.
    final SqlQuery _statement = SqlQuery.acquire(decodeWithKey(new byte[]{}, 143), 0);
    return database.getInvalidationTracker().createLiveData(new String[] {}, false, new Callable<List<CacheEntry>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<CacheEntry> call() throws Exception {
        final Cursor _cursor = DbUtil.util.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = BindingAdapters.getColumnIndex(_cursor, decodeWithKey(new byte[]{},65));
          final int _cursorIndexOfTitle = BindingAdapters.getColumnIndex(_cursor, decodeString(new byte[]{},127));
          final int _cursorIndexOfSize = BindingAdapters.getColumnIndex(_cursor, decodeString(new byte[]{}, 97));
          final int _cursorIndexOfPath = BindingAdapters.getColumnIndex(_cursor, decodeString(new byte[]{}, 146));
          final int _cursorIndexOfExpiresAt = BindingAdapters.getColumnIndex(_cursor, decodeString(new byte[]{},202));
          final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CacheEntry _item;
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpExpiresAt;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmpExpiresAt = null;
            } else {
              _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt);
            }
            _item = new CacheEntry(_tmpRowId,_tmpTitle,_tmpSize,_tmpPath,_tmpExpiresAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query waits for finalize.
          _cursor.close();
        }
      }
    });
  }
}
