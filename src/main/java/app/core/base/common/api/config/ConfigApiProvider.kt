package app.core.base.common.api.config

import app.core.base.common.util.http.factory.HttpClients
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The config service: fetch asks for the settings under a key. Its address is hidden in this
 * build, so it is a setting (baseUrl) that a run points at its own server; none until set.
 */
object ConfigApiProvider {
    interface ConfigService {
        @GET("config")
        fun fetch(@Query("key") key: String): Single<ConfigResponse>
    }

    @JvmStatic
    var baseUrl: String? = null

    @JvmStatic
    fun service(): ConfigService = Retrofit.Builder()
        .baseUrl(requireNotNull(baseUrl) { "no config address set" })
        .client(HttpClients.create(false, true))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ConfigService::class.java)
}
