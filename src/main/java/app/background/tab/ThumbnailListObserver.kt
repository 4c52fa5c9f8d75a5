/*
 * Rebuilds the main background fragment's pages from each emitted list of titles, then asks the
 * pager adapter to redraw.
 */
package app.background.tab

import base.codec.StringDecoder
import app.lifecycle.Observer
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class ThumbnailListObserver<T>(private val fragment: BgMainFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val titles: List<String> = t as List<String>

        val defaultPosition = BgMainFragment.Companion.defaultPosition

        // Both lists are cleared and refilled together, so each title and its page share an index;
        // an empty list leaves no pages.
        fragment.fragments.clear()
        fragment.titles.clear()

        // One page per title, each created with the title as its argument.
        for (title in titles) {
            fragment.titles.add(title)
            fragment.fragments.add(
                BackgroundTabFragment.Companion.newInstance(
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        154
                    ), title
                )
            )
        }

        // Every page was replaced, so a full refresh is needed; the ?. call skips it while no
        // adapter is set.
        fragment.binding.drawPosition.adapter?.notifyDataSetChanged()
    }
}
