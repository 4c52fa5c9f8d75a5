package app.module.notify.feature.scene.tools.clean.notice.listener.view.click

import android.view.View
import app.model.data.ToggleState
import app.notification.tracker.NotificationCache
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment
import id.pra.uxc.UXOP

/**
 * Cleans the picked notifications: cancels them in the status bar and takes them off the list; an emptied
 * list shows the page's empty state, else the page redraws its pick state (as ClearAllClickListener does).
 */
class CleanClickListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = fragment.adapter
        val picked = adapter.currentItems().toList()
        if (picked.isEmpty()) return
        UXOP.cancel(picked.map { it.path })
        adapter.data.removeAll(picked)
        adapter.presenter.selectedItems.removeAll(picked)
        NotificationCache.history.removeAll(picked)
        adapter.notifyDataSetChanged()
        if (adapter.data.isEmpty()) NotificationCache.getChangeDataLazy().value = ToggleState(true, true)
        else NotifyContentFragment.getMainModel(fragment).enabledLive.setValue(true)
    }
}
