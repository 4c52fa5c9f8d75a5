/*
 * When run, this replaces the host activity's root content view with an EmptyScreenFragment, using
 * custom enter and exit animations and a decoded tag.
 */
package app.battery.charge.ui

import app.battery.charge.lock.res.AnimIds
import app.ad.lock.popup.EmptyScreenFragment
import host.screen.page.HostActivity
import support.strings.TextDecoder

class FragmentShowRunnable(val activity: HostActivity) : Runnable {
    override fun run() {
        activity.supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                AnimIds.fragment_replace_in_anim,
                AnimIds.fragment_replace_out_anim
            )
            replace(
                android.R.id.content, EmptyScreenFragment(),
                TextDecoder.decode(byteArrayOf(), 83)
            )
            // Committing after state is saved does not throw here, but the change can be lost if
            // the activity is later restored.
            commitAllowingStateLoss()
        }
    }
}
