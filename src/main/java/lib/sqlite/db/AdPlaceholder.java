/*
 * Wraps a compiled SQLite statement. Bind values by 1-based index, then run it as an insert or as
 * an update or delete.
 */
package lib.sqlite.db;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SQLite statement of the recycle-bin DAO. */
public final class AdPlaceholder {

  private final SupportSQLiteStatement statement;

  public AdPlaceholder(SupportSQLiteStatement statement) {
    this.statement = statement;
  }

  public void bindLong(int index, long value) {
    statement.bindLong(index, value);
  }

  public void bindString(int index, String value) {
    statement.bindString(index, value);
  }

  public void bindNull(int index) {
    statement.bindNull(index);
  }

  public long executeInsert() {
    // Returns the new row's id, or -1 when the insert fails.
    return statement.executeInsert();
  }

  public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }
}
