/*
 * Room-style data access for the kvlite table. The constructor builds three reusable statement
 * adapters: insert-or-replace, delete by key and update by key. Each write method wraps one
 * adapter call in a database transaction that commits only when the call returns normally.
 * findByKey runs a one-row SELECT through a pooled query and maps the row into a KvEntity by
 * column name. saveEntity runs the superclass implementation inside its own transaction.
 */
package app.data.kvlite;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("TryFinallyCanBeTryWithResources")
public final class KvliteDaoImpl extends KvEntityDao {
    /**
     * Database whose transactions wrap every write method here; all three adapters are built on
     * this same instance.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<KvEntity> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<KvEntity> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<KvEntity> updateAdapter;

    public KvliteDaoImpl(RoomDatabase _db) {
        super();
        this.database = _db;
        // Bind positions follow the column order in the SQL text: 1 keys, 2 text1, 3 int1, 4 int2,
        // 5 created_at, 6 update_at. Changing one without the other shifts values into the wrong
        // columns.
        this.insertionAdapter = new EntityInsertionAdapter<KvEntity>(_db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when the new row conflicts with an existing row on a
                // uniqueness constraint, SQLite deletes the old row and inserts this one instead
                // of failing, so insert also acts as an overwrite.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntity value) {
                // The two strings may be null and bind as SQL NULL; the four numeric fields are
                // bound as longs and have no null case.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.text == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text);
                }
                stmt.bindLong(3, value.int1);
                stmt.bindLong(4, value.int2);
                stmt.bindLong(5, value.createdAt);
                stmt.bindLong(6, value.updatedAt);
            }
        };
        // The delete statement matches on the key alone, so every other field of the passed entity
        // is ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntity value) {
                // A null key binds NULL, and `keys = NULL` is never true in SQL, so such an entity
                // deletes nothing.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(_db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and undo its changes. A
                // key with no matching row simply updates zero rows without error.
                return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KvEntity value) {
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.text == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.text);
                }
                stmt.bindLong(3, value.int1);
                stmt.bindLong(4, value.int2);
                stmt.bindLong(5, value.createdAt);
                stmt.bindLong(6, value.updatedAt);
                // Position 7 is the WHERE key, bound from the same field as position 1. The row is
                // therefore found by its current key and its key is rewritten to the same value,
                // so this statement cannot change a row's key.
                if (value.key == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.key);
                }
            }
        };
    }

    @Override
    public void insert(final KvEntity entity) {
        // Room rejects this blocking call inside a suspending transaction. After that, the
        // begin/set/end sequence makes endTransaction commit only if setTransactionSuccessful was
        // reached, and roll back if the insert threw.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public KvEntity findByKey(String key) {
        // LIMIT 1 caps the result at one row, so with duplicate keys only the first row SQLite
        // returns is mapped.
        final String _sql = "SELECT * FROM kvlite WHERE keys = ? LIMIT 1";
        // The query object comes from Room's shared pool, sized for one argument; release in the
        // finally block returns it for reuse even when mapping throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, which never matches `keys = ?`, so the lookup returns null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are found by name rather than position, so SELECT * works whatever the
            // table's column order; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text1");
            final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "int1");
            final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "int2");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
            final KvEntity _result;
            // moveToFirst returns false on an empty cursor, which is how a key with no row turns
            // into a null result.
            if (_cursor.moveToFirst()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final int _tmpInt1;
                // int1 is read as an int and int2 as a long, matching the parameter types the
                // KvEntity constructor takes.
                _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
                final long _tmpInt2;
                _tmpInt2 = _cursor.getLong(_cursorIndexOfInt2);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result = new KvEntity(_tmpKey, _tmpText, _tmpInt1, _tmpInt2, _tmpCreatedAt, _tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(final KvEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, but update discards it, so a key with no
            // row passes silently.
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public KvEntity saveEntity(KvEntity item) {
        // Whatever database work the superclass saveEntity does runs inside this transaction; if
        // it throws, the commit step is skipped and endTransaction rolls everything back. The same
        // item reference is returned.
        this.database.beginTransaction();
        try {
            super.saveEntity(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return item;
    }

    @Override
    public int updateRows(KvEntity formas) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the delete-by-key statement; handle returns how many rows it removed, which
            // becomes the result, for example 0 when no row has that key.
            final int _result = this.deletionAdapter.handle(formas);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
