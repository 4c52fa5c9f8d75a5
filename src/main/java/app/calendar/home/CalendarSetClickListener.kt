/*
 * On click, reports a fixed event tag through EventDispatcher.onError, then opens the route
 * /open/activity/container_title with /open/fragment/about passed as its extra.
 */
package app.calendar.home

import android.view.View
import app.debug.EventDispatcher
import app.network.navigateWithExtra
import com.tool.calendar.ui.CalendarFragment

class CalendarSetClickListener(val fragment: CalendarFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        EventDispatcher.onError("Z_calendar_set_click")
        navigateWithExtra(fragment.requireContext(), "/open/activity/container_title", "/open/fragment/about")
    }
}
