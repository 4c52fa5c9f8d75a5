package app.data.kvlite.net

import app.data.kvlite.KvLite
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/** Reads a value of the kv store by its key and turns its JSON into an object, on the scheduler that its caller subscribes it on. */
object RequestFactory {

    @JvmStatic
    fun get(): RequestFactory = this

    fun query(key: String): Query = Query(key)

    /** The same query, as the settings view models name it. */
    fun url(key: String): Query = query(key)

    class Query(private val key: String) {
        // An error when the key holds nothing, or when the converter gives nothing.
        fun <T : Any> converter(converter: Function<String, T>): Single<T> =
            Single.fromCallable { KvLite.getKv(key) ?: throw NoSuchElementException(key) }.map(converter)
    }
}
