package app.background.tab

import app.widget.tabs.TabConfigStrategy
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabConfigurator(private val fragment: BgMainFragment) : TabConfigStrategy {
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Applies the page title at this position to the tab.
        tab.setText(fragment.titles[position])
    }
}
