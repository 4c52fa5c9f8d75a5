package app.clean.header

import android.view.View
import app.data.MediaGroup
import app.ui.base.BaseRecyclerAdapter

class CheckItemClickListener(val host: CleanupJunkContainer) : BaseRecyclerAdapter.OnItemClickListener<MediaGroup> {
    override fun onItemClick(view: View, position: Int, item: MediaGroup) {
        // Toggle the clicked entry, report the new state and redraw the list
        host.items[position].enabled = !host.items[position].enabled
        host.onCheckedChange.invoke(host.items[position].enabled, host.items[position])
        host.topAdapter.notifyDataSetChanged()
    }

}
