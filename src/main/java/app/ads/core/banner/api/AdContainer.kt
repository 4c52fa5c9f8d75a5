package app.ads.core.banner.api

import android.view.ViewGroup
import app.ui.host.ViewGroupHolder

object AdContainer {

    /** An ad host that shows its ads inside the given view group. */
    @JvmStatic
    fun create(parent: ViewGroup): app.ad.host.AdHost = ViewGroupHolder(parent)
}
