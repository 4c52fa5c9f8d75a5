package app.ad.h5.play.ui

import ad.config.AdParam

// The slot's type in the call form that AdLayoutTask reads it by.

internal fun AdParam.getType(): String = type
