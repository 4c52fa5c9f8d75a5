package location.client

import io.reactivex.rxjava3.schedulers.Schedulers
import location.api.LocationApi
import location.api.WeatherApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The weather and location server's APIs.
 */
object ApiClient {

    /** The server's address, a setting: tests point it at a server on this machine. */
    @Volatile
    var baseUrl: String = "http://localhost/"

    /** The last client built, with the address it was built for. */
    @Volatile
    private var retrofit: Pair<String, Retrofit>? = null

    // A client is used only for the address it was built for: one whose build began before the
    // address changed, and that was stored after, is built again instead of calling the old server.
    private fun retrofit(): Retrofit {
        val url = baseUrl
        retrofit?.let { (builtFor, built) -> if (builtFor == url) return built }
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .also { retrofit = url to it }
    }

    val weatherApi: WeatherApi
        get() = retrofit().create(WeatherApi::class.java)

    val locationApi: LocationApi
        get() = retrofit().create(LocationApi::class.java)
}
