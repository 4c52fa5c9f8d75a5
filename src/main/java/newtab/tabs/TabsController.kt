/*
 * Contract for a host that exposes its TabLayout, ViewPager and tab list, and lets callers replace
 * one tab or refresh.
 */
package newtab.tabs

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.tabs.model.TabInfo

interface TabsController {

    fun getTabLayout(): TabLayout

    fun getViewPager(): ViewPager

    fun getTabs(): List<TabInfo>?

    fun setTabAt(index: Int, tab: TabInfo?)

    fun refreshTabs()
}
