package com.ads.core.banner.listener

import com.vimedia.core.kinetic.config.ADConfig
import sdk.core.CoreManager

/**
 * Answers whether the ad SDK's configuration has arrived yet.
 */
class AdListener private constructor() {

    /** The ad configuration that the core manager holds, or null before it is loaded. */
    fun getConfig(): ADConfig? = CoreManager.getManager().adConfig

    companion object {
        private val instanceHolder by lazy { AdListener() }

        @JvmStatic
        fun getInstance(): AdListener = instanceHolder
    }
}
