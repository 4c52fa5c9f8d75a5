/*
 * Records two tracking events on a clear-all click, then removes the adapter's selected
 * notifications, either clearing everything or removing only the selection.
 */
package app.notify.dialog

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding3.ToolsListBaseBinding
import app.analytics.EventTracker
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment
import id.pra.uxc.UXOP

class ClearAllClickListener(
    private val fragment: NotifyContentFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        EventTracker.trackEvent(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 181))
        UXOP.trackEvent(
            fragment.requireContext(),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 118),
            ""
        )

        val selection = fragment.adapter.getChangeData()
        val adapter = fragment.adapter

        // Equal sizes count as everything being selected: 5 selected of 5 shows the header and
        // empties the data, while 2 of 5 goes to the else branch.
        if (selection.size == adapter.notifications.size) {
            val headerLayout = (fragment.mBinding as ToolsListBaseBinding).headerLayout
            headerLayout.isVisible = true
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        } else {
            // The selection is removed from both the notifications and the list state before the
            // single refresh below.
            adapter.notifications.removeAll(selection)
            val listState = adapter.listState().items
            listState.removeAllItems(selection)
            adapter.notifyDataSetChanged()
            NotifyContentFragment.getMainModel(fragment).enabledLive.setValue(true)
        }
    }
}
