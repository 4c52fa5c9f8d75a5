package lib.room;

import androidx.room.RoomDatabase;

import lib.sqlite.db.AdPlaceholder;

/** A shared insert statement that binds one entity's values (as Room's EntityInsertionAdapter). */
public abstract class AdRewardDialogFragment<T> extends FeedApi {

  public AdRewardDialogFragment(RoomDatabase database) {
    super(database);
  }

  public abstract void bind(AdPlaceholder statement, T value);
}
