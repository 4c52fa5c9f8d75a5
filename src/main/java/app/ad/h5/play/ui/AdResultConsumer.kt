/*
 * Receives an ad load result, logs it with a decoded prefix, and maps two status ordinals to
 * result codes sent through the entry's callback with the ad type and slot id.
 */
package app.ad.h5.play.ui

import android.widget.FrameLayout
import app.ad.model.AdResult
import app.content.model.ResultCallback2
import v.igd.c.lurS

class AdResultConsumer<T>(
    val adType: String,
    val slotId: String,
    val adInfo: lurS.AdEntry,
    layout: FrameLayout
) : ResultCallback2<Any?> {

    override fun accept(o: Any?) {
        val adResult = o as AdResult<*>?
        val logger = adInfo.logger()
        // the prefix bytes are chained with XOR and decoded in place
        val bytes = byteArrayOf()
        var index = 14
        while (index >= 1) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        bytes[0] = (216 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8) + ":${adResult}")
        // only two status ordinals are reported back
        when (adResult!!.status.ordinal) {
            // Ordinal 3 is reported as code 0 and ordinal 7 as code 1; every other status is only
            // logged.
            3 -> {
                adInfo.callback.returnAdResult(adType, 0, slotId)
            }

            7 -> {
                adInfo.callback.returnAdResult(adType, 1, slotId)
            }
        }
    }

}
