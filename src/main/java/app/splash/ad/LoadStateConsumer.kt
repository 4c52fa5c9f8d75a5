/*
 * Turns ad load progress into view changes and a numeric code on the host's load state, and ends
 * the host when loading stops without success.
 */
package app.splash.ad

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ad.model.AdResult
import app.ad.model.AdStatus.CANCELLED
import app.ad.model.AdStatus.FAILED
import app.ad.model.AdStatus.RUNNING
import app.ad.model.AdStatus.STARTED
import app.codec.ByteDecoder
import app.codec.StringDecoder
import app.common.log.LogPrinter
import app.common.util.AdLog
import app.content.model.ResultCallback2
import app.splash.binding.AdFragmentBinding

/**
 * 广告加载状态回调：开始时给容器设置白色背景，其余状态写入结果码，失败或取消时结束页面。
 */
class LoadStateConsumer(
    val host: AdModel,
) : ResultCallback2<AdResult<*>> {

    /**
     * The codes written are RUNNING to -1, CANCELLED to -2 and FAILED to -3; STARTED writes no
     * code, and any other status changes nothing.
     */
    override fun accept(result: AdResult<*>) {
        if (AdLog.isLoggable(1)) {
            LogPrinter.debug(StringDecoder.decodeString(byteArrayOf(), 58) + result.status)
        }
        when (result.status) {
            STARTED -> {
                // Both binding casts require the host's binding to be an AdFragmentBinding; any
                // other binding type throws ClassCastException here.
                val container: View = (host.binding as AdFragmentBinding).frame
                // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
                val view = ColorDrawable(-1)
                container.setBackgroundDrawable(view)
                val image: AppCompatImageView = (host.binding as AdFragmentBinding).image
                AdLog.reveal(image)
            }
            RUNNING -> AdModel.getLoadState(host).setResult(-1)
            CANCELLED -> {
                if (AdLog.isLoggable(3)) {
                    LogPrinter.warn(ByteDecoder.decodeWithKey(byteArrayOf(), 58).toString())
                }
                AdModel.getLoadState(host).setResult(-2)
                // The code is stored before finish is called, so it is already set when the host
                // ends.
                AdModel.finish(host)
            }
            FAILED -> {
                AdModel.getLoadState(host).setResult(-3)
                AdModel.finish(host)
            }
            else -> {}
        }
    }
}
