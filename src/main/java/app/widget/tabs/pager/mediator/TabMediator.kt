/*
 * Builds Material's TabLayoutMediator from the two views and hands the setup of each tab to the
 * strategy.
 */
package app.widget.tabs.pager.mediator

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Links a TabLayout to a ViewPager2; [strategy] titles each tab.
 */
class TabMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val strategy: TabConfigStrategy
) {
    interface TabConfigStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    /**
     * Each call makes and attaches a new mediator. The pager must already have its adapter set, or
     * attach throws.
     */
    fun attach() {
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> strategy.onConfigureTab(tab, position) }.attach()
    }
}
