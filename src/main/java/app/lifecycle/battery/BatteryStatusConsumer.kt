/*
 * Receives the AdStatus of the ad launched by BatteryLifecycleCallbacks and logs it. Ordinals 3
 * and 4 are also reported to EventDispatcher.onError, each with its own message.
 */
package app.lifecycle.battery

import app.codec.base64.Base64Decoder
import app.content.model.ResultCallback2
import app.crash.report.LogUtils
import app.debug.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.strings.StringDecoder

object BatteryStatusConsumer : ResultCallback2<Any?> {
    override fun accept(t: Any?) {
        // The nullable cast lets null through, and null is only logged; a value that is not an
        // AdStatus throws ClassCastException.
        val status = t as AdStatus?
        LogUtils.logWarning(
            Base64Decoder.decodeWithKey(byteArrayOf(), 59),
            Base64Decoder.decodeWithKey(byteArrayOf(), 201) + status
        )
        // Branches on the ordinal of the status
        when (status?.ordinal) {
            3 -> {
                EventDispatcher.onError(Base64Decoder.decodeWithKey(byteArrayOf(), 180))
            }
            4 -> {
                EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 70))
            }
        }
    }
}
