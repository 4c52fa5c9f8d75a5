/*
 * Reacts only to a tab being reselected, by opening that tab's popup.
 */
package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TxTabSelectListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    /**
     * Throws if customView is null or is not a TxTab.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showPopup()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
