// Stand-in for the Kuaishou ad SDK's log class (not served by a registry): writes to logcat.
package com.kwad.sdk.core.log

import android.util.Log

object b_2 {
    @JvmStatic
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
