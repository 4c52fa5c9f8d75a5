package app.core.store

import app.data.kvlite.KvEntity
import app.data.kvlite.KvLite
import io.reactivex.rxjava3.core.Single

/** Writes to the kv store, on the io scheduler, for the city list. */
class RequestFactory private constructor() {

    // Writes [value] under [key], objects as JSON.
    fun put(key: String, value: Any): Single<KvEntity> = KvLite.async.putKv(key, value)

    companion object {
        private val instance = RequestFactory()

        @JvmStatic
        fun getInstance(): RequestFactory = instance
    }
}
