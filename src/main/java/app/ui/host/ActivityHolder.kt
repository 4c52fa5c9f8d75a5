/*
 * Adapts an Activity to AdHost. The ad parent is the activity's content view, looked up on each
 * access, and it becomes null if that view is missing or is not a ViewGroup. Close does nothing.
 */
package app.ui.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.host.AdHost

class ActivityHolder(override val activity: Activity):AdHost{

    private var target: Any?  =null
    override val parent: ViewGroup?
        get() {
            return activity.findViewById<View?>(android.R.id.content) as? ViewGroup
        }

    override fun close() {
    }

    override fun attachAd(adView: Any): Boolean {
        return target == adView
    }

    override fun removeAd(adView: Any) {
        target = adView
    }

}
