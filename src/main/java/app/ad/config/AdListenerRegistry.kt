package app.ad.config

import ad.config.AdParam
import ad.config.AdParamList
import com.vimedia.core.kinetic.config.ADConfig

// The configured ad positions as the app's ad slots (name, type, media id).
typealias AdListenerRegistry = AdParamList

fun AdListenerRegistry(positions: List<ADConfig.ADPosition>): AdParamList =
    AdParamList(positions.map { AdParam(it.ooooOOo ?: "", it.type ?: "", it.o0oOOo ?: "") })
