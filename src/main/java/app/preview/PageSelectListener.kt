/*
 * Keeps TabPagerScreen.currentTab in step with the ViewPager. Page 0 maps to one tab string, and
 * every other position maps to a second string. Scroll events are ignored.
 */
package app.preview

import androidx.viewpager.widget.ViewPager
import tabs.pager.host.TabPagerScreen

class PageSelectListener(val owner: TabPagerScreen) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Any position other than 0, such as 1 or 2, yields the same tab string.
        val selectText: String = if (position == 0) {
            ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(byteArrayOf(), 6)
        } else {
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(bytes = byteArrayOf(), i = 16)
        }

        owner.currentTab = selectText
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
