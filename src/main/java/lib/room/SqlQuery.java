/*
 * Wraps a query taken from Room's pool by acquire. Bind its arguments, run it through bindTo, then
 * release it back to the pool.
 */
package lib.room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A pooled query with its arguments (Room's RoomSQLiteQuery). */
public final class SqlQuery implements SupportSQLiteQuery {

  private final RoomSQLiteQuery query;

  private SqlQuery(RoomSQLiteQuery query) {
    this.query = query;
  }

  public static SqlQuery acquire(String sql, int argumentCount) {
    return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  /**
   * Indices start at 1, as in SQLite binding.
   */
  public void bindString(int index, String value) {
    query.bindString(index, value);
  }

  /**
   * After release the pooled query may be handed to a later acquire, so this wrapper must not be
   * used again.
   */
  public void release() {
    query.release();
  }

  @Override
  public String getSql() {
    return query.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    query.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return query.getArgCount();
  }
}
