/*
 * Removes a notification by adapter position, drops it from the adapter's notifications and from
 * ToggleViewModel, logs its path, then reports the removal at that same index.
 */
package app.notify.dialog

import app.scenes.ui.screens.model.tools.newtools.picture.vm.ToggleViewModel
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment
import id.pra.uxc.UXOP

class NotifyItemRemover(
    private val fragment: NotifyContentFragment,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val adapter = fragment.adapter
        // The item is read first because the path logged below comes from it after it has left the
        // list.
        val item = adapter.notifications[index]
        val listState = fragment.adapter
        listState.notifications.remove(item)
        ToggleViewModel.remove(item)

        UXOP.trackEvent(
            fragment.requireContext(),
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 118),
            item.path
        )
        listState.notifyItemRemoved(index)
    }
}
