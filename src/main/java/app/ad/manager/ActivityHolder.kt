package app.ad.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Where an ad view goes: the host's container and its activity.
 */
interface ActivityHolder {

    fun getParent(): ViewGroup?

    fun getActivity(): Activity?

    fun addADView(adView: View?, source: String)
}
