package support.data.sql.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Column lookups of the DAOs (Room's CursorUtil). */
public final class BindingAdapters {

  public static int getColumnIndex(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
