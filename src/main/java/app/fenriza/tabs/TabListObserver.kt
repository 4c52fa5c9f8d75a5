/*
 * Rebuilds the tab pager each time the tab-name list changes. One MagicTabFragment is created per
 * name, and the pager adapter and TabPagerMediator are then attached. The first tab is then marked
 * as selected.
 */
package app.fenriza.tabs

import app.widget.tabs.TabPagerMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.lifecycle.Observer

internal class TabListObserver<T>(private val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // An unchecked cast, so an element that is not a String fails only when it is read.
        val tabs = t as List<String>
        FenriZaFragment.titleView.let {
            // The list is cleared first so the fragments match the new names one to one. For
            // example, names [A, B] give fragments (A, 0) and (B, 1).
            fragment.fragmentList.clear()
            tabs.forEachIndexed { tabIndex, tab ->
                fragment.fragmentList.add(MagicTabFragment.newInstance(tab, tabIndex))
            }

            fragment.webView = FenriZaPagerAdapter(fragment, tabs, fragment)
            fragment.binding.let {
                it.viewPager.apply {
                    offscreenPageLimit = 1
                    // With saving turned off, the pager does not restore old page state over the
                    // rebuilt adapter.
                    isSaveEnabled = false
                    adapter = fragment.webView
                }
                it.tabLayout.apply {
                    TabPagerMediator(
                        it.tabLayout,
                        it.viewPager,
                        true,
                        true,
                        TabConfigurator(fragment, tabs)
                    ).attach()

                    addOnTabSelectedListener(MagicTabSelectedListener(fragment))

                    // The first tab is styled by hand, because attaching the listener does not
                    // call onTabSelected for a tab that is already selected.
                    fragment.updateTab(getTabAt(0), true)
                }
            }
        }
    }
}
