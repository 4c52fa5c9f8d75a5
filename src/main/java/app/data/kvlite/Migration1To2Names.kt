package app.data.kvlite

import androidx.sqlite.db.SupportSQLiteDatabase

// The database's execSQL under the scrambled name that Migration1To2 calls.
internal fun SupportSQLiteDatabase.oooo00Oo(sql: String) = execSQL(sql)
