package app.api.fetch

import app.config.Setting
import encoded.text.TextDecoder

interface Interceptor2 {
    fun intercept(chain: Chain)

    class Chain(
        var interceptors: List<Interceptor2>,
        var index: Int,
        var request: Setting,
    ) {
        fun proceed(request: Setting) {
            check(index < interceptors.size) { TextDecoder.decode(byteArrayOf(), 155) }

            val next = Chain(interceptors, index + 1, request)
            val interceptor = interceptors[index]
            interceptor.intercept(next)
        }
    }
}
