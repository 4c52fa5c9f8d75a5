package com.common.lib.core.config

import app.debug.AppProxy

/** The app's switches that the home reads: the news feed is closed while the app may start its pages (AddNewsFragmentTask reads the same). */
object AppSwitches {
    fun isNewsClosed(): Boolean = AppProxy.isStartAllowed()
}
