/*
 * Refreshes the fragment's background view model on a view click, but only while the fragment
 * reports the background tab shown.
 */
package app.background.tab

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class BackgroundClickAction(private val fragment: BgMainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.isBackgroundTabShown()) {
            fragment.getBackgroundViewModel().refresh() // 刷新
        }
    }
}
