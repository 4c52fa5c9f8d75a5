/*
 * Maps key fragments to route values in one shared router: register stores a pair and returns the
 * shared instance for chaining, and resolve passes the value of the first key found inside a URL
 * to a callback, or an empty string when none matches.
 */
package app.routing

import app.base.lib.core.util.log.AppLogger
import app.support.text.codec.impl.TextDecoder
import strings.runtime.StringDecoder

class UrlRouter {
    private val routes = HashMap<String, String>()

    // 등록
    @Synchronized
    fun register(key: String, value: String): UrlRouter {
        routes[key] = value

        val logger = AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 108))
        logger.debug("${StringDecoder.decode(byteArrayOf(), 165)}$routes")
        return getInstance()
    }

    // 포함 확인
    fun resolve(url: String, onResult: (String) -> Unit) {
        // Among several matching keys, the order follows HashMap iteration, so a URL containing
        // two keys may resolve to either value.
        val matchedKey = routes.keys.firstOrNull { key -> url.contains(key) }
        val result = matchedKey?.let { routes[it] }.orEmpty()
        if (result.isNotEmpty()) {
            val matchLogger = AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 108))
            matchLogger.debug("${url}${StringDecoder.decode(byteArrayOf(), 87)}$result")
            onResult(result)
            return
        }
        val missLogger = AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 108))
        missLogger.warn("$url${TextDecoder.decode(byteArrayOf(), 68)}")
        onResult("")
    }

    companion object {
        private val instance: Lazy<UrlRouter> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UrlRouter() }

        fun getInstance(): UrlRouter = instance.value
    }
}
