package com.tools.log.core.util

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

// The app's log switch: on in debuggable builds, set when the app starts.
object LogUtils {
    @JvmStatic
    var enabled: Boolean = false
        private set

    @JvmStatic
    fun init(application: Application, context: Context) {
        enabled = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
