/*
 * Toggles a menu entry's enabled state when its row is tapped, moves its label between
 * NotificationStore's two maps, saves one map and redraws the row. nameMap holds labels of enabled
 * entries and labelMap those of disabled ones, so after a tap each label sits in only one of them.
 */
package app.notify.dialog

import android.view.View
import app.model.data.MenuEntry
import app.tools.ui.GsonHolder
import app.notification.tracker.ItemClickListener
import app.tools.ui.MmkvHolder
import app.notification.tracker.NotificationStore
import app.strings.TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyAppFragment

class AppItemClickListener(val fragment: NotifyAppFragment) :
    ItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val entry: MenuEntry = adapter.data.get(position) as MenuEntry
        // The flag is flipped first, so the branch below acts on the new state.
        entry.enabled = !entry.enabled
        if (entry.enabled) {
            NotificationStore.nameMap.put(entry.label, entry.label)
            NotificationStore.labelMap.remove(entry.label)
        } else {
            NotificationStore.nameMap.remove(entry.label)
            NotificationStore.labelMap.put(entry.label, entry.label)
        }
        // Only labelMap, the disabled labels, is written to MMKV as Gson JSON under a key from
        // TextDecoder, and the whole map is rewritten on every tap.
        MmkvHolder.mmkv.encode(TextDecoder.decode(byteArrayOf(), 14), GsonHolder.gson.toJson(NotificationStore.labelMap))
        NotifyAppFragment.defaultFlag
        fragment.getAdapter().notifyItemChanged(position)
    }
}
