package com.base.core.common

import app.debug.AppProxy

/** Whether the app runs as its plain (vest) version: so it does while the review gate (AppProxy.startAllowed) holds. */
object AppStatus {
    @JvmStatic
    fun isVestMode(): Boolean = AppProxy.isStartAllowed()
}
