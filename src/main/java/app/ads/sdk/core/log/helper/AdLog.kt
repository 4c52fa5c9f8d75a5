package app.ads.sdk.core.log.helper

import androidx.fragment.app.Fragment

/** Runs a page's action only while the page is still attached (a click can land after it left). */
class AdLog private constructor(private val fragment: Fragment) {

    fun execute(action: () -> Unit) {
        if (fragment.isAdded) action()
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment): AdLog = AdLog(fragment)
    }
}
