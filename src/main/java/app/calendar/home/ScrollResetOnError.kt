/*
 * On any error, turns scrolling of the fragment's itemPosition view back on.
 */
package app.calendar.home

import com.tool.calendar.ui.CalendarFragment

class ScrollResetOnError(val fragment: CalendarFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        CalendarFragment.binding(fragment).itemPosition.setEnableScroll(true)
    }
}
