package app.ad.sdk.banner.core

import android.view.ViewGroup
import app.ui.host.ViewGroupHolder

object AdHost {

    /** An ad host that shows its ads inside the given view group. */
    @JvmStatic
    fun create(parent: ViewGroup): app.ad.host.AdHost = ViewGroupHolder(parent)
}
