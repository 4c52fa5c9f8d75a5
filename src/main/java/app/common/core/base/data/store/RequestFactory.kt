package app.common.core.base.data.store

import app.data.kvlite.KvPrefs
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow

/** The app's key-value prefs, as LogUploader keeps the time each promoted entry was last used. */
object RequestFactory {

    // The key of [id]'s value among the values of [source].
    @JvmStatic
    fun createKey(source: String, id: String): String = source + id

    @JvmStatic
    fun storage(): Storage = Storage

    object Storage {
        // Writes [value] under [key] on the io scheduler.
        fun write(key: String, value: Long): Single<Long> =
            Single.fromCallable { KvPrefs.putLong(key, value) }.subscribeOn(Schedulers.io())

        // The value under [key], or [default] when it holds none.
        fun read(key: String, default: Long): Flow<Long> = KvPrefs.preferences().getLong(key, default)
    }
}
