/*
 * Shares one compiled statement. The lock gives it to one caller at a time, and other callers get
 * a fresh compile meanwhile.
 */
package lib.room;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import lib.sqlite.db.AdPlaceholder;

/** A statement that a DAO compiles once and shares while it is not in use (as Room's SharedSQLiteStatement). */
public abstract class FeedApi {

  public final AtomicBoolean lock = new AtomicBoolean(false);
  public volatile AdPlaceholder statement;
  private final RoomDatabase database;

  public FeedApi(RoomDatabase database) {
    this.database = database;
  }

  public abstract String createQuery();

  public AdPlaceholder acquire() {
    database.assertNotMainThread();
    if (lock.compareAndSet(false, true)) {
      if (statement == null) {
        // The statement is compiled on first use and kept for later acquirers.
        statement = compile();
      }
      return statement;
    }
    return compile();
  }

  public void release(AdPlaceholder used) {
    // Only returning the shared statement unlocks it; returning a fresh compile leaves the lock as
    // it is.
    if (used == statement) {
      lock.set(false);
    }
  }

  private AdPlaceholder compile() {
    return new AdPlaceholder(database.compileStatement(createQuery()));
  }
}
