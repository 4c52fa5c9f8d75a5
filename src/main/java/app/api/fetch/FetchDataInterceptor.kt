package app.api.fetch

import app.api.fetch.Interceptor2.Chain
import app.network.api.CleanDbApi
import app.network.api.model.Empty
import app.service.core.ApiClient
import app.strings.codec.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Objects

class FetchDataInterceptor : Interceptor2 {

    object ServiceFactory : () -> CleanDbApi {
        override fun invoke(): CleanDbApi {
            return with(ApiClient.instance) {
                retrofit.create(CleanDbApi::class.java)
            }
        }
    }

    private val serviceLazy: Lazy<CleanDbApi> = lazy(ServiceFactory)

    override fun intercept(chain: Chain) {
        val request = chain.request
        val textStr = request.text
        GlobalScope.launch {
            try {
                val response: Empty = serviceLazy.value.cleanDb(textStr)
                Objects.requireNonNull(response)
                with(request) {
                    this.isEnabled = false
                }
                with(chain) {
                    proceed(request)
                }
            } catch (e: Exception) {
                with(request) {
                    this.isEnabled = false
                }
                with(chain) {
                    proceed(request)
                }
            }
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 251)
        }
    }
}
