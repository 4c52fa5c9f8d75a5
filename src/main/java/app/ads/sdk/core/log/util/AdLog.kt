package app.ads.sdk.core.log.util

import android.content.Context
import app.base.kit.common.ui.view.ContextHost

/** Hands a page's context on to what runs in it (the feed's row clicks open their ads there). */
object AdLog {
    @JvmStatic
    fun getLogger(context: Context): ContextHost = object : ContextHost {
        override val context: Context = context
    }
}
