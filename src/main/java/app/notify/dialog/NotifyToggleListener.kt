/*
 * Select-all toggle for the notify content list. It reads the model's allSelected flag and then
 * either clears the list state or selects every item. Finally it stores the inverted flag.
 */
package app.notify.dialog

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

class NotifyToggleListener(val fragment: NotifyContentFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val flag: Boolean = NotifyContentFragment.getMainModel(fragment).allSelected
        if (flag) {
            val listState = fragment.getAdapter().listState()
            // The items are cleared directly, so notifyChanged must follow or observers keep
            // showing the old state.
            listState.items.clear()
            listState.changeNotifier.notifyChanged()
        } else {
            fragment.getAdapter().selectAll()
        }
        // The flag is inverted only after the adapter has changed.
        NotifyContentFragment.getMainModel(fragment).setAllSelected(!flag)
    }
}
