package app.splash.ad

import app.ad.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus.CLOSE
import com.vellafen.api.biz.ad.entity.ad.AdStatus.ERROR
import app.codec.ByteDecoder
import app.content.model.ResultCallback2
import app.debug.AppLogger

class ForwardingConsumer(val delegate: ResultCallback2<Boolean>) : ResultCallback2<AdResult<*>> {

    override fun accept(result: AdResult<*>) {
        AppLogger.getInstance().debug(ByteDecoder.decodeWithKey(byteArrayOf(), 224) + result)
        when (result.status) {
            CLOSE, ERROR -> delegate.accept(true)
            else -> {}
        }
    }
}
