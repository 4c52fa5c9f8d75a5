/*
 * Fetches a millisecond timestamp from a remote endpoint and returns it as whole seconds in a
 * string. One shared instance, created lazily and thread-safely in the companion, holds an OkHttp
 * client with 3000 ms read and write timeouts. fetchServerTime makes the call, parses the body
 * with Gson into TimeResponse and reads its Token value.
 */
package app.network.model

import android.util.Log
import app.codec.base64.Base64Decoder
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import swipeBackLayout.ByteDecoder.StringDecoder
import java.util.concurrent.TimeUnit

class TimeFetcher {
    @JvmField
    var clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000L, TimeUnit.MILLISECONDS).writeTimeout(3000L, TimeUnit.MILLISECONDS)
    @JvmField
    var client: OkHttpClient = clientBuilder.build()

    init {
        Base64Decoder.decodeWithKey(byteArrayOf(), 14)
    }

    fun fetchServerTime(): String {
        val request = Request.Builder()
            .url(Base64Decoder.decodeWithKey(byteArrayOf(), 79))
            .build()

        // execute() blocks the calling thread until the response arrives or a timeout fires, so
        // callers must be off the main thread.
        val response = client.newCall(request).execute()
        val responseBody = response.body

        val responseString = responseBody?.string()

        val timeResponse = Gson().fromJson(responseString, TimeResponse::class.java)

        // The response must carry a data object, since the !! throws when it is absent.
        val timestamp = timeResponse.data!!.value

        Log.d(
            StringDecoder.decodeString(byteArrayOf(), 9),
            Base64Decoder.decodeWithKey(byteArrayOf(), 33) + timestamp
        )

        // The division truncates, so a value of 12345 gives 12; a non-numeric value makes
        // parseLong throw NumberFormatException.
        val milliseconds = java.lang.Long.parseLong(timestamp)
        val seconds = milliseconds / 1000

        return seconds.toString()
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeFetcher() }

        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 142)
            StringDecoder.decodeString(byteArrayOf(), 228)
        }

        fun getInstance(): TimeFetcher {
            return instanceLazy.value
        }

    }
}
