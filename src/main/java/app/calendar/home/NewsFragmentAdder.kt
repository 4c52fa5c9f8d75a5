/*
 * Callback that places a given fragment into the calendar_news container, using the calendar
 * fragment's parent fragment manager, with no tag and a fade transition.
 */
package app.calendar.home

import androidx.fragment.app.Fragment
import com.tool.calendar.ui.CalendarFragment
import app.ui.res.ViewIds

class NewsFragmentAdder(
    private val calendarFragment: CalendarFragment
) : Function1<Fragment, Unit> {
    override fun invoke(fragment: Fragment) {
        this@NewsFragmentAdder.calendarFragment.parentFragmentManager.beginTransaction().apply {
            add(ViewIds.calendar_news, fragment, null)
            setTransition(4099) // FragmentTransaction.TRANSIT_FRAGMENT_FADE
            // commit() schedules the transaction rather than running it immediately.
            commit()
        }
    }
}
