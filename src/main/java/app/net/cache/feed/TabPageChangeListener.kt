/*
 * Keeps a TabLayout in step with a ViewPager2. Selecting a page selects the matching tab and
 * passes the position to the consumer. Scrolling moves the tab strip, but during a settle that did
 * not follow a drag it skips indicator and text updates.
 */
package app.net.cache.feed

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import io.reactivex.rxjava3.functions.Consumer

/**
 * Tablayout和viewpager2 联动
 */
class TabPageChangeListener(
    var tabLayout: TabLayout,
    val pageSelectedConsumer: Consumer<Int>
) :
    ViewPager2.OnPageChangeCallback() {

    var previousScrollState = 0
    var scrollState = 0

    override fun onPageScrollStateChanged(state: Int) {
        // The state before the latest change is kept so onPageScrolled can tell a settle that
        // began from a drag from one that began while idle.
        previousScrollState = scrollState
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.select()
        pageSelectedConsumer.accept(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Example: IDLE then SETTLING gives updateIndicator false and updateText false. DRAGGING
        // then SETTLING gives both true.
        val updateIndicator = !(scrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE)
        val updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING
        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator)
    }

}
