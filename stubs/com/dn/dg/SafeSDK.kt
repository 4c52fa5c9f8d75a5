// Stand-in for the safety SDK (com.dn.dg), which no registry serves: only the member the app calls,
// the application context, which is the app's own.
package com.dn.dg

import android.content.Context
import app.storage3.AppContextHolder

object SafeSDK {
    val context: Context
        get() = AppContextHolder.getContext()
}
