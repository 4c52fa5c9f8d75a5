package app.props.console

import app.util.codec.KeyedStringDecoder
import app.util.text.TextHelpers
import io.reactivex.rxjava3.functions.Function

// Builds a label from the prefix, the TTL in seconds and whether the timestamp is still within that TTL
class CacheAgeFormatLambda (private val duration: Long,
    private val prefix: String) : Function<Any, Any> {
    override fun apply(p: Any): Any {
        val timestamp = p as Long
        val status    = if (duration > 0 && Math.abs(System.currentTimeMillis() - timestamp) / 1000L < duration) KeyedStringDecoder.decodeWithKey(byteArrayOf(), 255)
                        else KeyedStringDecoder.decodeWithKey(byteArrayOf(), 93)
        val ttl       = if (duration == -1L) KeyedStringDecoder.decodeWithKey(byteArrayOf(), 77) else duration.toString()
        return StringBuilder().apply { append(prefix); TextHelpers.appendDecodedText(byteArrayOf(), 193, this, ttl) }.let { TextHelpers.appendDecodedAndString(byteArrayOf(), 31, it, status) }
    }
}
