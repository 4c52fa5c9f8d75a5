package app.client.data.source.db.kvlite

import app.data.kvlite.KvLite

/** Entry to the kvlite store for the weather caches. */
object KvDatabase {
    fun dao(): KvLite.async = KvLite.async
}
