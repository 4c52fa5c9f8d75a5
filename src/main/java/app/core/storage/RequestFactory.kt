package app.core.storage

import app.data.kvlite.KvLite
import io.reactivex.rxjava3.core.Completable

/** The kv store, as the online config saves itself into it. */
object RequestFactory {
    @JvmStatic
    fun instance(): RequestFactory = this

    // Writes [value] under [key], objects as JSON; completes once it is written.
    fun setDebugMarker(key: String, value: Any): Completable = KvLite.async.putKv(key, value).ignoreElement()
}
