/*
 * Keeps the calendar screen's top bar in step with the pull-cover layout's mode. In COVER mode it
 * reports a fixed event string and swaps the toolbar for the news top layout. Any other mode swaps
 * them back. Offset changes are ignored.
 */
package app.calendar.home

import android.view.View
import android.view.ViewGroup
import app.debug.EventDispatcher
import com.tool.calendar.ui.CalendarFragment
import com.tool.calendar.widget.PullCoverLayout

class CoverModeListener(
    private val fragment: CalendarFragment
) : PullCoverLayout.ModeListener {
    override fun onModeChanged(mode: PullCoverLayout.Mode) {
        if (mode == PullCoverLayout.Mode.COVER) {
            EventDispatcher.onError("Z_calendar_news_slid")
            fragment.getBinding().newTopLayout.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the toolbar's space in the layout while the cover
            // is up.
            fragment.getBinding().toolbar.visibility = View.INVISIBLE
        } else {
            // GONE removes the news top layout from layout entirely, unlike the toolbar's
            // INVISIBLE in the COVER branch.
            fragment.getBinding().newTopLayout.visibility = View.GONE
            fragment.getBinding().toolbar.visibility = View.VISIBLE
        }
    }

    override fun onOffsetChanged(deltaX: Int, deltaY: Int) {}
}
