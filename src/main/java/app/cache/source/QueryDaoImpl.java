/*
 * Looks up one page record by a single string key through Room and returns null when no row
 * matches. The SQL text and column names are produced at run time by StringCodec and
 * Base64Decoder.
 */
package app.cache.source;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import common.text.StringCodec;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.cache.model.PageRecord;
import app.codec.base64.Base64Decoder;
import androidx.room.util.CursorUtil;

public final class QueryDaoImpl implements PageResolver {
   public final RoomDatabase __db;

   public QueryDaoImpl(RoomDatabase database) {
      this.__db = database;
   }

   @Override
   public PageRecord resolve(String str) {

      StringCodec.decodeString(new byte[]{}, 146);
      final String sql = StringCodec.decodeString(new byte[]{}, 80);
      // The statement holds one bind slot, and it is released in the finally block.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
      int index = 1;
      statement.bindString(index, str);
      this.__db.assertNotSuspendingTransaction();
      // Room asserts the query is not run inside a suspending transaction before this blocking
      // call.
      Cursor cursor = DBUtil.query(this.__db, statement, false, null);

      PageRecord result;
      try {
         int longColumn = CursorUtil.getColumnIndex(cursor, StringCodec.decodeString(new byte[]{}, 139));
         int intColumn = CursorUtil.getColumnIndex(cursor, Base64Decoder.read(new byte[]{}, 0xDB));
         int firstTextColumn = CursorUtil.getColumnIndex(cursor, StringCodec.decodeString(new byte[]{}, 14));
         int secondTextColumn = CursorUtil.getColumnIndex(cursor, StringCodec.decodeString(new byte[]{}, 0x4E));
         // Only the first row is read, and a null column stays null instead of becoming zero or an
         // empty string.
         PageRecord pageRecord = cursor.moveToFirst()
            ? new PageRecord(
               cursor.isNull(longColumn) ? null : Long.valueOf(cursor.getLong(longColumn)),
               cursor.isNull(intColumn) ? null : Integer.valueOf(cursor.getInt(intColumn)),
               cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn),
               cursor.isNull(secondTextColumn) ? null : cursor.getString(secondTextColumn)
            )
            : null;
         result = pageRecord;
      } finally {
         // The cursor is closed and the statement released even when reading a column throws.
         cursor.close();
         statement.release();
      }

      return result;
   }
}
