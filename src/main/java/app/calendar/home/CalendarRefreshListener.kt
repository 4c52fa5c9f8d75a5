/*
 * Handles pull-to-refresh: hides the spinner at once, rebinds every row with current data, which
 * re-runs their ad loads, then asks the presenter to reload.
 */
package app.calendar.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tool.calendar.ui.CalendarFragment

class CalendarRefreshListener(val fragment: CalendarFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        CalendarFragment.getBinding(fragment).refreshing.isRefreshing = false
        fragment.adapter.notifyDataSetChanged()
        CalendarFragment.getPresenter(fragment).loadData()
    }
}
