package app.data.store

import app.data.kvlite.KvLite
import io.reactivex.rxjava3.core.Completable

/** Hands out the store that the weather requests cache their answers in. */
object RequestFactory {

    fun cacheStore(): CacheStore = CacheStore

    /** Keeps each value as JSON under its key in the key-value table, written on the io scheduler. */
    object CacheStore {
        fun put(key: String, value: Any): Completable = KvLite.async.putKv(key, value).ignoreElement()
    }
}
