/*
 * Turns an integer status into a gold fly animation that ends at the wallet view of the fragment's
 * PhraseBinding. Status 1 starts from the fragment's anchor view, and status 2 starts from the
 * binding's commentListener. Both pass 5 and null to GoldFlyHelper.
 */
package phrase.viewmodel

import app.anim.fly.GoldFlyHelper
import app.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import phrase.binding.PhraseBinding

class FragmentStatusObserver(private val fragment: PhraseFragment) : Observer<Any?> {
    override fun onChanged(integer: Any?) {
        // The cast to Int? lets null reach the when, where it matches nothing. A non-integer value
        // throws ClassCastException.
        when (integer as Int?) {
            1 -> {
                GoldFlyHelper.startFlyAnimations(
                    (fragment.state as PhraseBinding).BindingHolder,
                    fragment.anchorView,
                    (fragment.state as PhraseBinding).groupId.walletView,
                    5,
                    null
                )
            }

            2 -> {
                GoldFlyHelper.startFlyAnimations(
                    (fragment.state as PhraseBinding).BindingHolder,
                    (fragment.state as PhraseBinding).commentListener,
                    (fragment.state as PhraseBinding).groupId.walletView,
                    5,
                    null
                )
            }
        }
    }
}
