/*
 * Reacts only when a tab is reselected, by showing the popup of its custom TxTab view.
 */
package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showPopup()
    }

    /**
     * Selecting and unselecting tabs has no effect here.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
