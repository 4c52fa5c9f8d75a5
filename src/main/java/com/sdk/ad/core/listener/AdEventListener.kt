package com.sdk.ad.core.listener

import app.ad.manager.AdErrorInfo
import com.vimedia.ad.common.ADParam

/**
 * What happens while an ad loads, as the ad SDK reports it.
 */
interface AdEventListener {
    fun onAdEvent(param: ADParam?, error: AdErrorInfo?)

    fun onLoadSuccess(param: ADParam?)

    fun onFinish()
}
