/*
 * Builds the hotspot Retrofit service once, on first access to service. It combines a decoded base
 * URL, a Gson converter, a call adapter on the default worker scheduler and a client from
 * HttpClientProvider. An optional configurator may adjust the builder before the service is
 * created.
 */
package app.network.hotspot

import app.codec.base64.Base64Decoder
import app.json.GsonProvider
import app.network.adapter.CallAdapterFactories
import app.network.http.HttpClientProvider
import app.reactive.schedulers.WorkerScheduler
import app.util.text.TextHelpers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HotspotClient {
    val service: HotspotApi by lazy(HotspotServiceFactory)

    private object HotspotServiceFactory : () -> HotspotApi {
        override fun invoke(): HotspotApi {
            var baseUrl = Base64Decoder.decodeWithKey(kotlin.byteArrayOf(), 245)
            val debugEnabled = HttpClientProvider.isDebug
            // Retrofit needs a base URL that ends with a slash
            if (baseUrl.length > 0 && baseUrl[baseUrl.length - 1] != '/') {
                baseUrl = TextHelpers.concatPlain(baseUrl, "/")
            }
            val converterFactory = GsonConverterFactory.create(GsonProvider.createGson())
            val adapterFactory = CallAdapterFactories.createWithScheduler(WorkerScheduler.DEFAULT)
            val builder =
                Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(converterFactory)
                    .addCallAdapterFactory(adapterFactory)
            val httpClient = HttpClientProvider.buildClient(true, true)
            builder.client(httpClient)
            // Runs after every other setting, so a configurator can override any of them.
            HttpClientProvider.retrofitConfigurator?.configure(HotspotApi::class.java, builder)
            return builder.build().create(HotspotApi::class.java)
        }
    }
}
