/*
 * Keeps one process-wide NetworkModule whose first construction fills the ConnectionManager
 * object's config, service and dataSource, then prepares a Retrofit client that is only built when
 * first read. Requests made through it run on the RxJava IO scheduler and parse JSON bodies with
 * Gson.
 */
package app.camera.http.api

import kotlin.LazyThreadSafetyMode
import app.network.model.ConnectionManager
import com.app.core.network.adlistener.Slot
import com.app.core.network.adplaceholder.Config
import com.app.core.network.client.HttpClient
import com.app.core.network.feedrequest.Query
import com.base.net.okhttp.client.factory.OkHttpClients
import com.common.text.codec.impl.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.codec.ByteDecoder

class NetworkModule {

    companion object {
        /**
         * A synchronized lazy, so concurrent first reads of instance.value still create one
         * NetworkModule and run its init block once.
         */
        val instance: Lazy<NetworkModule> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkModule() }
    }

    val retrofit:Lazy<Retrofit>
    init {
        val kv = ConnectionManager.ensureInitialized()
        // config is assigned first because the HttpClient and Slot built below are handed
        // kv.config.
        kv.config = Config(ByteDecoder.decode(byteArrayOf(),71),ByteDecoder.decode(byteArrayOf(),229))
        kv.service = HttpClient(kv.config,StringDecoder.decode(byteArrayOf(),80))
        Query(kv.config,StringDecoder.decode(byteArrayOf(),85))
        kv.dataSource = Slot(kv.config,ByteDecoder.decode(byteArrayOf(),241))
        // The OkHttp client and Retrofit are built on the first retrofit.value read, not during
        // init.
        retrofit= lazy {
            val okHttpClient =
                OkHttpClients.create(
                    true,
                    false
                )
            Retrofit.Builder()
                .baseUrl(ByteDecoder.decode(byteArrayOf(),152))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())) // 把CallAdapter和Retrofit关联起来
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
    }

}
