package app.data.kvlite.sdk.net.http.api

import app.data.kvlite.KvEntity
import app.data.kvlite.KvLite
import io.reactivex.rxjava3.core.Single

/**
 * The key-value store that the sign-in keeps the user's info in.
 */
object RequestFactory {

    private val service = Service()

    @JvmStatic
    fun create(): Service = service

    class Service {
        fun post(key: String, json: String): Single<KvEntity> = KvLite.async.putKv(key, json)
    }
}
