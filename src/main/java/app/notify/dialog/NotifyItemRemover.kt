package app.notify.dialog

import app.notification.tracker.NotificationCache
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment
import id.pra.uxc.UXOP

class NotifyItemRemover(
    private val fragment: NotifyContentFragment,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val adapter = fragment.adapter
        val item = adapter.data[index]
        val listState = fragment.adapter
        listState.data.remove(item)
        NotificationCache.history.remove(item)

        UXOP.trackEvent(
            fragment.requireContext(),
            OOO0000.oOooo0oo.o00o00o.oOO0o000(byteArrayOf(), 118),
            item.path
        )
        listState.notifyItemRemoved(index)
    }
}
