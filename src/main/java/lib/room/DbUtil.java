/*
 * Passes a DAO's query, copy flag and cancellation signal to Room's DBUtil.query and returns the
 * cursor. One shared instance serves every caller.
 */
package lib.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/** Runs a DAO's queries (Room's DBUtil). */
public final class DbUtil {

  public static final DbUtil util = new DbUtil();

  public Cursor query(RoomDatabase database, SqlQuery query, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(database, query, maybeCopy, signal);
  }
}
