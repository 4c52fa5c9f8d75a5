/*
 * Wraps a status callback and hands each AdStatus it receives straight to that callback.
 */
package lottery.ui.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态回调转发器
 */
class AdStatusForwarder(
    val callback: (AdStatus) -> Unit
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        callback(status)
    }
}
