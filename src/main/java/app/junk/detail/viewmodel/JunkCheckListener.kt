/*
 * Handles clicks on a group row, split by the view that was clicked. The check icon flips archived
 * and copies the new value to each child's enabled flag. Any other view flips pinned, which
 * refresh reads to decide whether children are listed. Both paths end in refresh.
 */
package app.junk.detail.viewmodel

import android.view.View
import app.config.model.SyncRecord
import app.res.anim.ViewIds
import app.ui.base.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class JunkCheckListener(val host: JunkDetailHost) : OnItemClickListener<SyncRecord> {

    override fun onItemClick(view: View, position: Int, item: SyncRecord) {
        // the check box toggles the whole group, any other click expands or collapses it
        if (view.id == ViewIds.item_check_iv) {
            val junkDetailViewModel = JunkDetailFragment.modelOf(host.getFragment())
            // The children take the group's new state, so a partly checked group becomes fully
            // checked or fully unchecked. If entries is null, only the group flag changes.
            item.archived = !item.archived
            item.entries?.apply {
                forEach {
                    it.enabled = item.archived
                }
            }
            junkDetailViewModel.refresh()
        } else {
            val junkDetailViewModel = JunkDetailFragment.modelOf(host.getFragment())
            item.pinned = !item.pinned
            junkDetailViewModel.refresh()
        }
    }
}
