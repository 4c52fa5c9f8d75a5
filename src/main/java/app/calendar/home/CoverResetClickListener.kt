/*
 * Click handler that puts the fragment's pull-cover layout back into NORMAL mode, undoing the
 * cover state.
 */
package app.calendar.home

import android.view.View
import com.tool.calendar.ui.CalendarFragment
import com.tool.calendar.widget.PullCoverLayout

class CoverResetClickListener(
    private val fragment: CalendarFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.getBinding().pullCoverLayout.setMode(PullCoverLayout.Mode.NORMAL)
    }
}
