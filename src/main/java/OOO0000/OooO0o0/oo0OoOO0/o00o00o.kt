package OOO0000.OooO0o0.oo0OoOO0

/** Room's Migration, under the scrambled name that the key-value store's migration extends. */
typealias o00o00o = androidx.room.migration.Migration
