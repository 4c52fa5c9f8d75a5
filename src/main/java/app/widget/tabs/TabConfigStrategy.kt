package app.widget.tabs

import com.google.android.material.tabs.TabLayout

/**
 * Sets up the tab at a position of a tab layout.
 */
interface TabConfigStrategy {
    fun configureTab(tab: TabLayout.Tab, position: Int)
}
