package app.mediation.core.callback.listener

import app.ad.manager.AdErrorInfo
import com.vimedia.ad.common.ADParam

/**
 * What happens to a shown ad, as the ad SDK reports it.
 */
interface AdListener {
    fun onAdShow(param: ADParam?)

    fun onAdClick(param: ADParam?)

    fun onAdReward(param: ADParam?)

    fun onAdClose(param: ADParam?)

    fun onAdShowFailed(param: ADParam?, error: AdErrorInfo?)
}
