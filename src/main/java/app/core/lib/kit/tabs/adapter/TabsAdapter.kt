/*
 * Pages the main screen's tabs: update replaces the whole tab list and notifies the pager, which
 * then asks for count, fragment, id and title by position, resuming only the page in view.
 */
package app.core.lib.kit.tabs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import lib.kits.common.ui.tabs.item.Tab

// The main page's pager: one page for each tab, showing the tab's fragment under its title.
class TabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val tabItems: MutableList<Tab> = ArrayList()

    fun update(tabs: List<Tab>) {
        tabItems.clear()
        tabItems.addAll(tabs)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = tabItems.size

    /**
     * The tab's fragment must already be set; a null fragment throws here.
     */
    override fun getItem(position: Int): Fragment = tabItems[position].fragment!!

    override fun getItemId(position: Int): Long = tabItems[position].type.toLong()

    override fun getPageTitle(position: Int): CharSequence? = tabItems[position].title
}
