package app.ad.banner

import android.view.ViewGroup
import app.ad.host.AdHost
import app.ui.host.ViewGroupHolder

/** The view group that an ad is shown in, as the host that the banner loaders take. */
object AdContainer {
    fun of(container: ViewGroup): AdHost = ViewGroupHolder(container)

    fun wrap(container: ViewGroup): AdHost = of(container)
}
