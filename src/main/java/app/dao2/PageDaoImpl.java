/*
 * A Room data-access implementation that stores, removes and reads TimeKey rows through one
 * RoomDatabase. Each of its five operations takes a Continuation and hands its work to
 * CoroutinesRoom.execute, which returns either the result or a suspension marker. The constructor
 * builds three reusable statement holders. delete, insert and clear run those holders inside an
 * explicit transaction. getAll and getByPageId acquire a fresh RoomSQLiteQuery per call, map
 * cursor rows back into TimeKey objects and release both cursor and query when done.
 */
package app.dao2;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import swipeBackLayout.strings.StringDecoder;
import app.codec.base64.Base64Decoder;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The only state is the four final fields set in the constructor, so calls share nothing else
 * between them.
 */
public final class PageDaoImpl implements AdListener {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TimeKey> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<TimeKey> deleteAdapter;
    public final SharedSQLiteStatement clearStatement;

    public PageDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<TimeKey>(__db) {
            @Override
            public String createQuery() {
                return Base64Decoder.decodeWithKey(new byte[]{}, 21);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TimeKey entity) {
                // A null cachedValue is bound as SQL NULL; passing it straight to bindLong would
                // unbox it and throw NullPointerException.
                if (entity.cachedValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.cachedValue);
                }
                // Positions 2 and 3 must follow the placeholder order of the insert text, and both
                // are longs, so swapping them would store timestamp as index without any error.
                statement.bindLong(2, entity.timestamp);
                statement.bindLong(3, entity.index);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TimeKey>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decodeString(new byte[]{}, 112);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TimeKey entity) {
                // Only cachedValue is bound, so the delete statement's single placeholder is what
                // selects each row; a null cachedValue binds NULL here too.
                if (entity.cachedValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.cachedValue);
                }
            }
        };
        // A SharedSQLiteStatement is compiled once and handed out through acquire and release, so
        // clear reuses the same compiled statement on every call.
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = StringDecoder.decodeString(new byte[]{}, 88);
                return StringDecoder.decodeString(new byte[]{}, 54);
            }
        };
    }

    @Override
    public Object delete(final TimeKey[] keys, Continuation<? super Unit> $completion) {
        // The true flag marks this as write work for CoroutinesRoom. The explicit transaction
        // inside makes the per-key deletes of handleMultiple commit together or not at all.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Throws if this thread is already inside a suspending Room transaction, before
                // the blocking beginTransaction below is attempted.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    deleteAdapter.handleMultiple(keys);
                    // Reached only when handleMultiple returns normally; if it throws, this is
                    // skipped and endTransaction rolls the deletes back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final TimeKey[] list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Each array element is bound and executed in turn; an empty array writes
                    // nothing and the transaction commits with no changes.
                    insertAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clear(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released only in the finally below,
                // so every acquire is matched by exactly one release.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Runs after endTransaction even when executeUpdateDelete throws, returning
                    // the shared statement to its holder.
                    clearStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<TimeKey>> $completion) {
        final String _sql = StringDecoder.decodeString(new byte[]{}, 117);
        final String _sql_1 = StringDecoder.decodeString(new byte[]{}, 63);
        // The query binds zero arguments. It is acquired on the caller's thread but released in
        // the callable's finally, so each call uses it exactly once.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means CoroutinesRoom wraps no transaction around this read; the CancellationSignal
        // is tied to the coroutine's cancellation.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TimeKey>>() {
            @Override
            public List<TimeKey> call() throws Exception {
                // false asks DBUtil not to copy the cursor into memory, so rows are read straight
                // from the open cursor.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query; getColumnIndexOrThrow
                    // raises IllegalArgumentException if the result lacks that column.
                    final int _cursorIndexOfCachedValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 98));
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeWithKey(new byte[]{}, 60));
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 76));
                    // getCount sizes the list up front, so a result of, say, 40 rows fills it
                    // without resizing.
                    final List<TimeKey> _result = new ArrayList<TimeKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        // The constructor takes only timestamp and index; cachedValue is filled in
                        // separately below.
                        final TimeKey _item = new TimeKey(_tmpTimestamp, _tmpIndex);
                        final Integer _tmpCachedValue;
                        // isNull is checked first so a stored NULL comes back as null rather than
                        // being read through getInt as a number.
                        if (_cursor.isNull(_cursorIndexOfCachedValue)) {
                            _tmpCachedValue = null;
                        } else {
                            _tmpCachedValue = _cursor.getInt(_cursorIndexOfCachedValue);
                        }
                        _item.cachedValue = _tmpCachedValue;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes before the query is released, and both happen even if
                    // mapping throws partway through.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getByPageId(long id, Continuation<? super List<TimeKey>> $completion) {
        final String _sql = StringDecoder.decodeString(new byte[]{}, 79);
        final String _sql_1 = StringDecoder.decodeString(new byte[]{}, 112);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, 1);
        int _argIndex = 1;
        // Bind positions start at 1, so the id fills the query's single placeholder before the
        // callable runs.
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TimeKey>>() {
            @Override
            public List<TimeKey> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The row mapping matches getAll; when no rows match the id, the method
                    // returns an empty list, not null.
                    final int _cursorIndexOfCachedValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 122));
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, Base64Decoder.decodeWithKey(new byte[]{}, 78));
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[]{}, 79));
                    final List<TimeKey> _result = new ArrayList<TimeKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final TimeKey _item = new TimeKey(_tmpTimestamp, _tmpIndex);
                        final Integer _tmpCachedValue;
                        if (_cursor.isNull(_cursorIndexOfCachedValue)) {
                            _tmpCachedValue = null;
                        } else {
                            _tmpCachedValue = _cursor.getInt(_cursorIndexOfCachedValue);
                        }
                        _item.cachedValue = _tmpCachedValue;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing in finally returns the pooled query even when the cursor read
                    // fails.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
