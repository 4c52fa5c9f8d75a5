/*
 * Handles a tab click by first saving a decoded token to PrefsStore. It then calls
 * uninstallSelected on the view model adapter that matches the page currently shown.
 */
package app.cleanup.appmanager.ui

import android.view.View
import app.cleanup.appmanager.AppManagerActivity
import app.prefs.PrefsStore
import app.strings.StringDecoder

class TabClickListener(@JvmField val owner: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        PrefsStore.saveToken(StringDecoder.decodeString(byteArrayOf(), 217))
        val appPagerAdapter = owner.pagerAdapter
        val currentFragment = appPagerAdapter?.currentFragment
        // Act on the adapter that belongs to the page currently shown
        if (currentFragment is UseFrequencyFragment) {
            val adapter = owner.viewModel.adapters.get(1)
            adapter?.uninstallSelected()
        } else if (currentFragment is AppManagerFragment) {
            val adapter2 = owner.viewModel.adapters.get(2)
            adapter2?.uninstallSelected()
        } else {
            // Any other page falls to adapter 3, including when the pager adapter or its current
            // fragment is null. A null result from get skips the call.
            val adapter3 = owner.viewModel.adapters.get(3)
            adapter3?.uninstallSelected()
        }
    }
}
