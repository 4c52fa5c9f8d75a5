package newtab.tabs

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.tabs.model.TabInfo

interface TabsController {

    val tabLayout: TabLayout

    val viewPager: ViewPager

    val tabs: List<TabInfo>

    fun setTabAt(index: Int, tab: TabInfo)

    fun refreshTabs()
}
