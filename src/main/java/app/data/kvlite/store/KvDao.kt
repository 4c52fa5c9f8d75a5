package app.data.kvlite.store

import app.data.kvlite.KvEntityDao
import app.data.kvlite.KvLite

/** The dao of the kvlite key-value table. */
fun kvDao(): KvEntityDao = KvLite.dao
