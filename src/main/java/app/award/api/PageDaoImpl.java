/*
 * Reads rows from a Room database through one pattern repeated in every method. Four list methods
 * take a keyword and a row limit and collect the first column of each result row into a list of
 * strings. Five single-record methods map only the first result row onto an AwardRecord built from
 * seven columns, a long followed by six nullable strings. Each method acquires a pooled
 * RoomSQLiteQuery, binds arguments by 1-based position, checks the transaction state, runs the
 * query through DBUtil, reads the cursor, then closes the cursor and releases the statement in a
 * finally block. The SQL text and column names come from decoder calls at run time.
 */
package app.award.api;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.award.model.AwardRecord;
import app.codec.base64.Base64Decoder;

public final class PageDaoImpl implements PageDao {
   /**
    * The only shared state: every query and every transaction check in this class goes through
    * this database, which the constructor sets once.
    */
   public final RoomDatabase database;

   public PageDaoImpl(RoomDatabase database) {
      this.database = database;
   }

   /**
    * Returns the first column of every matching row, in cursor order. An empty result gives an
    * empty list, never null.
    */
   @Override
   public List<String> findTitles(String keyword, int limit) {
      swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 137);
      // The second argument is the number of placeholders the statement expects. The two bind
      // calls below fill positions 1 and 2, so the count must stay in step with them.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 220), 2);
      statement.bindString(1, keyword);
      statement.bindLong(2, limit);
      // Room throws here if the calling thread is inside a suspending transaction, where a
      // blocking query like this one is not allowed, so the check has to come before the query
      // runs.
      this.database.assertNotSuspendingTransaction();
      // Passing false skips Room's copy of the cursor into memory, and null means no cancellation
      // signal, so the cursor stays open until the finally block closes it.
      Cursor c = DBUtil.query(this.database, statement, false, null);
      List<String> list;
      try {
         // getCount gives the row total up front, so the list is sized once before the loop adds
         // anything.
         list = new ArrayList<>(c.getCount());
         while (c.moveToNext()){
            // A SQL NULL is kept as a null element rather than skipped, so the size always equals
            // the row count. Rows "a", NULL, "b" give ["a", null, "b"].
            list.add(c.isNull(0) ? null : c.getString(0));
         }
      } finally {
         // The cursor is closed first, then the statement is released back to Room's shared pool,
         // where it may be reused. Neither may be touched after this point, even if reading a row
         // threw.
         c.close();
         statement.release();
      }
      return list;
   }

   /**
    * Same flow as findTitles, with its own decoded query text. It binds the keyword at position 1
    * and the limit at position 2 and returns one string per row.
    */
   @Override
   public List<String> findNames(String keyword, int limit) {
      Base64Decoder.decodeWithKey(new byte[]{}, 26);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(Base64Decoder.decodeWithKey(new byte[]{}, 114), 2);
      statement.bindString(1, keyword);
      statement.bindLong(2, limit);
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, statement, false, null);
      List<String> list;
      try {
         list = new ArrayList<>(c.getCount());
         while (c.moveToNext()){
            list.add(c.isNull(0) ? null : c.getString(0));
         }
      } finally {
         c.close();
         statement.release();
      }
      return list;
   }

   /**
    * Also a keyword-and-limit query returning column 0 of each row, so null values and empty
    * results behave as in findTitles.
    */
   @Override
   public List<String> findLabels(String keyword, int limit) {
      swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 37);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(Base64Decoder.decodeWithKey(new byte[]{}, 132), 2);
      statement.bindString(1, keyword);
      statement.bindLong(2, limit);
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, statement, false, null);
      List<String> list;
      try {
         list = new ArrayList<>(c.getCount());
         while (c.moveToNext()){
            list.add(c.isNull(0) ? null : c.getString(0));
         }
      } finally {
         c.close();
         statement.release();
      }
      return list;
   }

   /**
    * Follows the same keyword-and-limit pattern and cursor cleanup as the other list queries.
    */
   @Override
   public List<String> findTags(String keyword, int limit) {
      swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 188);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(Base64Decoder.decodeWithKey(new byte[]{}, 252), 2);
      statement.bindString(1, keyword);
      statement.bindLong(2, limit);
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, statement, false, null);
      List<String> list;
      try {
         list = new ArrayList<>(c.getCount());
         while (c.moveToNext()){
            list.add(c.isNull(0) ? null : c.getString(0));
         }
      } finally {
         c.close();
         statement.release();
      }
      return list;
   }

   /**
    * Runs a query with no arguments and returns the first row as an AwardRecord, or null when the
    * query returns no rows.
    */
   @Override
   public AwardRecord getFirstPage() {
      Base64Decoder.decodeWithKey(new byte[]{}, 62);
      // A count of 0 means nothing is bound, so the decoded query text must contain no
      // placeholders.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 82), 0);
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, statement, false, null);
      AwardRecord record;
      try {
         // The column indexes are looked up by name before the cursor moves. A missing column
         // throws IllegalArgumentException even when the result is empty, and the finally block
         // still releases everything.
         int idx0 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 78));
         int idx1 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 241));
         int idx2 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 164));
         int idx3 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 28));
         int idx4 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 29));
         int idx5 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 2));
         int idx6 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 34));
         // moveToFirst returns false on an empty cursor, which gives the null result. Any rows
         // after the first are ignored.
         if (c.moveToFirst()){
            // The first value is read with getLong and has no null check, unlike the six string
            // columns, which map SQL NULL to a Java null.
            record = new AwardRecord(c.getLong(idx0), c.isNull(idx1) ? null : c.getString(idx1), c.isNull(idx2) ? null : c.getString(idx2), c.isNull(idx3) ? null : c.getString(idx3), c.isNull(idx4) ? null : c.getString(idx4), c.isNull(idx5) ? null : c.getString(idx5), c.isNull(idx6) ? null : c.getString(idx6));
         }else {
            record = null;
         }
      } finally {
         c.close();
         statement.release();
      }
      return record;
   }

   /**
    * Binds title at position 1 and name at position 2, then returns the first matching row as a
    * record, or null if there is none.
    */
   @Override
   public AwardRecord findPage(String title, String name) {
      Base64Decoder.decodeWithKey(new byte[]{}, 120);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(Base64Decoder.decodeWithKey(new byte[]{}, 29), 2);
      statement.bindString(1, title);
      statement.bindString(2, name);
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, statement, false, null);
      AwardRecord record;
      try {
         // Each index is looked up separately from the others, so the constructor below depends on
         // this order of idx0 to idx6, not on the column order of the query.
         int idx0 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 113));
         int idx1 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 122));
         int idx2 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 78));
         int idx3 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 252));
         int idx4 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 84));
         int idx5 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 36));
         int idx6 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 61));
         // Only the first row is mapped. With several matches, the row picked depends on the
         // query's ordering.
         if (c.moveToFirst()){
            record = new AwardRecord(c.getLong(idx0), c.isNull(idx1) ? null : c.getString(idx1), c.isNull(idx2) ? null : c.getString(idx2), c.isNull(idx3) ? null : c.getString(idx3), c.isNull(idx4) ? null : c.getString(idx4), c.isNull(idx5) ? null : c.getString(idx5), c.isNull(idx6) ? null : c.getString(idx6));
         }else {
            record = null;
         }
      } finally {
         c.close();
         statement.release();
      }
      return record;
   }

   /**
    * Takes name first and title second and binds them in that order. Swapping the arguments at a
    * call site changes which placeholder each value fills.
    */
   @Override
   public AwardRecord findPageByName(String name, String title) {
      Base64Decoder.decodeWithKey(new byte[]{}, 61);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(Base64Decoder.decodeWithKey(new byte[]{}, 37), 2);
      statement.bindString(1, name);
      statement.bindString(2, title);
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, statement, false, null);
      AwardRecord record;
      try {
         // The column names are looked up again for this query and not shared with the other
         // methods, so each one resolves its own indexes against its own cursor.
         int idx0 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 44));
         int idx1 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 10));
         int idx2 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 155));
         int idx3 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 237));
         int idx4 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 221));
         int idx5 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 59));
         int idx6 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 91));
         // An empty cursor yields null, so callers have to handle a missing record.
         if (c.moveToFirst()){
            record = new AwardRecord(c.getLong(idx0), c.isNull(idx1) ? null : c.getString(idx1), c.isNull(idx2) ? null : c.getString(idx2), c.isNull(idx3) ? null : c.getString(idx3), c.isNull(idx4) ? null : c.getString(idx4), c.isNull(idx5) ? null : c.getString(idx5), c.isNull(idx6) ? null : c.getString(idx6));
         }else {
            record = null;
         }
      } finally {
         c.close();
         statement.release();
      }
      return record;
   }

   /**
    * Binds url at position 1 and title at position 2. The rest matches the other single-record
    * lookups.
    */
   @Override
   public AwardRecord findPageByUrl(String url, String title) {
      swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 253);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(Base64Decoder.decodeWithKey(new byte[]{}, 123), 2);
      statement.bindString(1, url);
      statement.bindString(2, title);
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, statement, false, null);
      AwardRecord record;
      try {
         // getColumnIndexOrThrow fails fast on any name the query does not return, before any
         // value is read.
         int idx0 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 168));
         int idx1 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 102));
         int idx2 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 246));
         int idx3 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 48));
         int idx4 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 26));
         int idx5 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 160));
         int idx6 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 177));
         // The record is built only from the first row. The cursor is closed and the statement
         // released whether or not a row was found.
         if (c.moveToFirst()){
            record = new AwardRecord(c.getLong(idx0), c.isNull(idx1) ? null : c.getString(idx1), c.isNull(idx2) ? null : c.getString(idx2), c.isNull(idx3) ? null : c.getString(idx3), c.isNull(idx4) ? null : c.getString(idx4), c.isNull(idx5) ? null : c.getString(idx5), c.isNull(idx6) ? null : c.getString(idx6));
         }else {
            record = null;
         }
      } finally {
         c.close();
         statement.release();
      }
      return record;
   }

   /**
    * Binds title then name, like findPage, but uses its own decoded query text, and returns the
    * first row or null.
    */
   @Override
   public AwardRecord findLatestPage(String title, String name) {
      Base64Decoder.decodeWithKey(new byte[]{}, 254);
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(Base64Decoder.decodeWithKey(new byte[]{}, 65), 2);
      statement.bindString(1, title);
      statement.bindString(2, name);
      this.database.assertNotSuspendingTransaction();
      Cursor c = DBUtil.query(this.database, statement, false, null);
      AwardRecord record;
      try {
         // Seven lookups feed the seven constructor arguments in order. idx0 holds the long value
         // and idx1 to idx6 hold the nullable strings.
         int idx0 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 101));
         int idx1 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 108));
         int idx2 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 217));
         int idx3 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 33));
         int idx4 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 37));
         int idx5 = CursorUtil.getColumnIndexOrThrow(c, swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 142));
         int idx6 = CursorUtil.getColumnIndexOrThrow(c, Base64Decoder.decodeWithKey(new byte[]{}, 33));
         // When the query returns rows, only the first becomes the result; otherwise the method
         // returns null.
         if (c.moveToFirst()){
            record = new AwardRecord(c.getLong(idx0), c.isNull(idx1) ? null : c.getString(idx1), c.isNull(idx2) ? null : c.getString(idx2), c.isNull(idx3) ? null : c.getString(idx3), c.isNull(idx4) ? null : c.getString(idx4), c.isNull(idx5) ? null : c.getString(idx5), c.isNull(idx6) ? null : c.getString(idx6));
         }else {
            record = null;
         }
      } finally {
         // Cleanup runs in the same order as in every other method, so the pooled statement is
         // back in Room's pool by the time the method returns.
         c.close();
         statement.release();
      }
      return record;
   }
}
