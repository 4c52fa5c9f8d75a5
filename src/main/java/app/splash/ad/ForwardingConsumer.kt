/*
 * Logs each ad result and reports true to the delegate only when the ad was cancelled or failed;
 * every other status is logged and otherwise ignored.
 */
package app.splash.ad

import app.ad.model.AdResult
import app.ad.model.AdStatus.CANCELLED
import app.ad.model.AdStatus.FAILED
import app.codec.ByteDecoder
import app.content.model.ResultCallback2
import app.debug.AppLogger

class ForwardingConsumer(val delegate: ResultCallback2<Boolean>) : ResultCallback2<AdResult<*>> {

    override fun accept(result: AdResult<*>) {
        AppLogger.getInstance().debug(ByteDecoder.decodeWithKey(byteArrayOf(), 224) + result)
        when (result.status) {
            CANCELLED, FAILED -> delegate.accept(true)
            else -> {}
        }
    }
}
