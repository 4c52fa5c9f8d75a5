package app.ad.config

import ad.config.AdParamList
import com.vimedia.core.kinetic.config.ADConfig

// The configured ad positions as the app's ad slots (name, type, media id): collectPositions, under the name
// that ConfigHelper calls it by.
typealias AdListenerRegistry = AdParamList

fun AdListenerRegistry(positions: ADConfig.ADPositionList): AdParamList = collectPositions(positions)
