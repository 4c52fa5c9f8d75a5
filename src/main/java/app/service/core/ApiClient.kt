package app.service.core

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the clean-up server and of the rule-file downloads: one OkHttp client, and a Retrofit
 * on it for the server's API. The server's address is a setting: tests point it at this machine.
 */
class ApiClient private constructor() {

    private val client: OkHttpClient = OkHttpClient()

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getHttpClient(): OkHttpClient? = client

    companion object {
        @Volatile
        var baseUrl: String = "http://localhost/"

        val instance: ApiClient by lazy { ApiClient() }

        @JvmStatic
        fun get(): ApiClient = instance
    }
}
