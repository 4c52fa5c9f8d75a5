/*
 * Gives each TabLayout tab a custom inflated view whose text view shows the title at the tab's
 * position, and also sets that title as the tab's own text.
 */
package app.fenriza.tabs

import android.widget.TextView
import com.app.camera.magiccamera.Ids
import com.app.camera.magiccamera.LayoutIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class TabConfigurator(val fragment: FenriZaFragment, val tabTitles: List<String>) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view =
            fragment.layoutInflater.inflate(LayoutIds.magic_camera_tab_select2, null)
        val textView = view.findViewById<TextView>(Ids.text)
        // The TextView is kept in the view's tag, so it can be reached from tab.customView.
        view.tag = textView
        textView.text = tabTitles[position]
        tab.customView = view
        tab.text = tabTitles[position]
    }
}
