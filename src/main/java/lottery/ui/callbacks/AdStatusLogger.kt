/*
 * A no-op AdStatus callback that discards every status it receives.
 */
package lottery.ui.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态空回调：收到状态后不做任何处理
 */
object AdStatusLogger : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // 忽略广告状态
    }
}
