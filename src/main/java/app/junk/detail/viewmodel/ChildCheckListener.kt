/*
 * Handles clicks on a child row. It flips the child's enabled flag, recomputes the parent group's
 * archived flag from its children, and has the detail view model republish the rows and the total.
 */
package app.junk.detail.viewmodel

import android.view.View
import app.config.model.ConnectionState
import app.content.model.MediaItem2
import app.ui.base.OnItemClickListener
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener(val host: JunkDetailHost) : OnItemClickListener<ConnectionState<MediaItem2>> {

    override fun onItemClick(
        view: View,
        position: Int,
        item: ConnectionState<MediaItem2>
    ) {
        val junkDetailViewModel = JunkDetailFragment.modelOf(host.getFragment())

        // If parent is null, nothing is assigned. If parent's entries is null, the fallback sets
        // archived to true, and an empty entries list also gives true through all().
        item.apply {
            enabled = !enabled
            // the group stays checked only while every child is checked
            parent?.archived = parent?.entries?.all { it.enabled } ?: true
        }

        // This call must follow the flag change because refresh reads enabled to compute the size.
        junkDetailViewModel.refresh()
    }
}
