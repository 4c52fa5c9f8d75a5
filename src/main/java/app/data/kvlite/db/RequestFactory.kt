package app.data.kvlite.db

import app.data.kvlite.KvEntity
import app.data.kvlite.KvLite
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The kv store's rows, read and written on the io scheduler, for the session store. */
object RequestFactory {

    @JvmStatic
    fun dao(): Dao = Dao

    object Dao {
        // The row under [key]; empty when there is none.
        fun findByKey(key: String): Maybe<KvEntity> = KvLite.async.getKvRaw(key)

        // Writes [value] under [key], objects as JSON.
        fun save(key: String, value: Any): Single<KvEntity> = KvLite.async.save(key, value)
    }
}
