/*
 * Adapts a plain ViewGroup to AdHost. The given container is the ad parent, there is no activity,
 * and close removes every child view from the container.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup
import app.ad.host.AdHost

class ViewGroupHolder(val container: ViewGroup):AdHost{
    override fun close() {
        container.removeAllViews()
    }

    override val activity: Activity?
        get() = null
    override val parent: ViewGroup
        get() = container

    private var target: Any? = null
    override fun attachAd(adView: Any): Boolean {
        return target == adView
    }

    override fun removeAd(adView: Any) {
        target = adView
    }
}
