package app.data.kvlite

import OOO0000.OooO0o0.oo0OoOO0.o00o00o
import OOO0000.oo0OoOO0.o00o00o.ooooOOo

class Migration1To2 : o00o00o(1, 2) {
    override fun migrate(database: ooooOOo) {
        // NOT NULL needs the default so rows from version 1 get 0.
        database.oooo00Oo("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")
    }
}
