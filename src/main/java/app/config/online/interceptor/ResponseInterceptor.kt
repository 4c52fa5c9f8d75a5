package app.config.online.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

// Fails a config request whose answer is not a success, so that it is not read as settings.
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            response.close()
            throw IOException("config request failed: ${response.code}")
        }
        return response
    }
}
