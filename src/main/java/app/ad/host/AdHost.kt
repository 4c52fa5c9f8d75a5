/*
 * Contract for a host that exposes a nullable activity and parent, and attaches, removes or closes
 * ads.
 */
package app.ad.host

import android.app.Activity
import android.view.ViewGroup

/**
 * <pre>
 *     desc  : 广告宿主
 * </pre>
 */
interface AdHost {
    val activity: Activity?

    val parent: ViewGroup?

    fun attachAd(ad: Any): Boolean

    fun removeAd(ad: Any)

    fun close()
}
