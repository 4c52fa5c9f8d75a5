/*
 * Wires a tab pager when run. It sets the owner's adapter on the ViewPager2 and registers a
 * page-change callback that receives the tab layout and a tab-select consumer. It then adds a
 * tab-selected listener holding the pager. The adapter must be created before the consumer so that
 * the consumer can look up tab data. Every run adds another pair of listeners.
 */
package app.net.cache.feed

import androidx.viewpager2.widget.ViewPager2
import app.net.cache.core.EventReporter
import app.ui.databinding3.BaseTabPagerBinding
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class PagerSetupTask(
    private val owner: NewsFeedListFragment
) : Runnable {

    /**
     * Reports an analytics event for the tab at the given position, sending the tab's c value and
     * name as parameters.
     */
    private class TabSelectListener(
        private val adapter: TabPagerAdapter?
    ) : Consumer<Int> {
        override fun accept(t: Int) {
            if (t != null) {
                // A null adapter makes the listener a no-op rather than failing.
                if (adapter != null) {
                    // The position is used directly as an index into the adapter's tab list.
                    val tabData = adapter.tabs[t]
                    EventReporter.report(
                        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 165),
                        mapOf(
                            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 129) to tabData.c,
                            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 203) to tabData.name
                        )
                    )
                }
            }
        }
    }

    override fun run() {
        val adapter = owner.createAdapter()
        // The owner's binding must be a BaseTabPagerBinding; each access below repeats this cast.
        val viewPager: ViewPager2 = (owner.binding as BaseTabPagerBinding).pager
        viewPager.adapter = adapter

        val tabLayout: TabLayout = (owner.binding as BaseTabPagerBinding).tabLayout

        val pageChangeConsumer: Consumer<Int> = TabSelectListener(adapter)
        val viewPagerOnPageChangeCallback = TabPageChangeCallback(tabLayout, pageChangeConsumer)
        val on = (owner.binding as BaseTabPagerBinding).pager
        on.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)

        val viewPager2: ViewPager2 = (owner.binding as BaseTabPagerBinding).pager
        // This listener holds the pager.
        tabLayout.addOnTabSelectedListener(PagerTabSelectedListener(viewPager2))
    }
}
