/*
 * Upgrades the kvlite table from schema 1 to 2 by adding int2, with existing rows set to 0.
 */
package app.data.kvlite

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")
    }
}
