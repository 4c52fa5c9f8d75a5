package app.splash.ad

import app.ad.model.AdResult
import app.ad.model.AdStatus.CANCELLED
import app.ad.model.AdStatus.FAILED
import app.codec.ByteDecoder
import app.content.model.ResultCallback
import app.debug.AppLogger

class ForwardingConsumer(val delegate: ResultCallback<Boolean>) : ResultCallback<AdResult> {

    override fun accept(result: AdResult<*>) {
        AppLogger.getInstance().debug(ByteDecoder.decodeWithKey(byteArrayOf(), 224) + result)
        when (result.status) {
            CANCELLED, FAILED -> delegate.accept(true)
            else -> {}
        }
    }
}
