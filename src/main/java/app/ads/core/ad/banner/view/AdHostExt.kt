package app.ads.core.ad.banner.view

import android.view.ViewGroup
import app.ad.host.AdHost
import app.ui.host.ViewGroupHolder

/** An ad host that shows its ads inside this view group. */
fun ViewGroup.create(): AdHost = ViewGroupHolder(this)
