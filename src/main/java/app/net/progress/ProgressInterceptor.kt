/*
 * OkHttp interceptor that lets each request proceed unchanged, then rebuilds the response with its
 * body wrapped for progress reporting.
 */
package app.net.progress

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 拦截器 处理
 */

class ProgressInterceptor(val listener: ProgressListener) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val response = chain.proceed(request)


        // The !! throws if the response has no body.
        return response.newBuilder().body(ProgressResponseBody(response.body!!,listener)).build()
    }
}
