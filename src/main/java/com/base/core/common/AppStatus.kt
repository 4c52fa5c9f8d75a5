package com.base.core.common

import app.debug.AppProxy

/** Whether the app runs as its plain (vest) version: so it does until its start is allowed. */
object AppStatus {
    @JvmStatic
    fun isVestMode(): Boolean = AppProxy.isStartAllowed()
}
