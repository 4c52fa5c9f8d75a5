package app.data.kvlite.net

import app.data.kvlite.KvEntity
import app.data.kvlite.KvLite
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Reads a value of the kv store by its key and turns its JSON into an object, on the scheduler that its caller subscribes it on; and writes one. */
object RequestFactory {

    @JvmStatic
    fun get(): RequestFactory = this

    @JvmStatic
    fun instance(): RequestFactory = this

    // Writes [value] under [key], objects as JSON; gives the written row.
    fun request(key: String, value: Any): Maybe<KvEntity> = KvLite.async.putKv(key, value).toMaybe()

    fun query(key: String): Query = Query(key)

    /** The same query, as the settings view models name it. */
    fun url(key: String): Query = query(key)

    class Query(private val key: String) {
        // An error when the key holds nothing, or when the converter gives nothing.
        fun <T : Any> converter(converter: Function<String, T>): Single<T> =
            Single.fromCallable { KvLite.getKv(key) ?: throw NoSuchElementException(key) }.map(converter)
    }
}
