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
        set(value) {
            field = value
            retrofit = null
        }

    @Volatile
    private var retrofit: Retrofit? = null

    private fun retrofit(): Retrofit = retrofit ?: Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .also { retrofit = it }

    val weatherApi: WeatherApi
        get() = retrofit().create(WeatherApi::class.java)

    val locationApi: LocationApi
        get() = retrofit().create(LocationApi::class.java)
}
