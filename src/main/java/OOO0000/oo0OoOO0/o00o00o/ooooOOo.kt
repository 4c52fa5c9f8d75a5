package OOO0000.oo0OoOO0.o00o00o

/** The SQLite database, under the scrambled name that the key-value store's migration takes. */
typealias ooooOOo = androidx.sqlite.db.SupportSQLiteDatabase
