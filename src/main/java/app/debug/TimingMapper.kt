/*
 * Maps an elapsed time to a follow-up request for label. A time above 1000 is logged as a warning
 * and maps to EMPTY. Any other time is logged and an event is dispatched. The current clock time
 * is then stored in KvPrefs under label, and the result is a MappedResult that pairs a new request
 * with ConfigExtractor.
 */
package app.debug

import app.codec.base64.Base64Decoder
import app.data.kvlite.KvPrefs
import app.data.kvlite.request.RequestFactory
import app.debug.EventDispatcher
import app.debug.AppProxy
import closeButton.core.function.FeedRequest
import closeButton.core.operator.MappedResult
import closeButton.core.result.EMPTY
import swipeBackLayout.ByteDecoder.StringDecoder

class TimingMapper(val label: String) : FeedRequest<Long, Any> {

    override fun apply(time: Long): Any {
        if (time > 1000) {
            val message =
                Base64Decoder.decodeWithKey(byteArrayOf(), 59) + label + Base64Decoder.decodeWithKey(
                    byteArrayOf(),
                    28
                ) + time
            AppProxy.getInstance().warn(message)
            return EMPTY
        } else {
            // The stored and requested value is the current clock time, not the incoming time; for
            // example, a time of exactly 1000 still takes this branch.
            val newTime = System.currentTimeMillis()
            val message =
                Base64Decoder.decodeWithKey(byteArrayOf(), 54) + label + StringDecoder.decodeString(
                    byteArrayOf(),
                    22
                ) + newTime
            AppProxy.getInstance().info(message)
            EventDispatcher.onError(StringDecoder.decodeString(byteArrayOf(), 196))
            KvPrefs.putLong(label, newTime)
            return MappedResult(
                RequestFactory.instance().request(
                    label,
                    newTime
                ), ConfigExtractor
            )
        }
    }

}
