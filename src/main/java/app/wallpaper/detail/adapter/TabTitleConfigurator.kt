/*
 * Gives each tab the title at the same index in titles; a position past the end of the list throws
 * IndexOutOfBoundsException.
 */
package app.wallpaper.detail.adapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

class TabTitleConfigurator(val titles: List<CharSequence>) : TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
