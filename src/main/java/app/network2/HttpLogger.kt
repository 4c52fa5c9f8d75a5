/*
 * Sends each line from OkHttp's logging interceptor to CacheLogSource at info level, under a fixed
 * label.
 */
package app.network2

import app.codec.base64.Base64Decoder
import app.storage3.CacheLogSource
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        CacheLogSource.info(Base64Decoder.decode(byteArrayOf(), 167), message)
    }
}
