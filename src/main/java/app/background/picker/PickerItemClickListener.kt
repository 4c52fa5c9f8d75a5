/*
 * Marks the clicked folder row as selected, refreshes the whole list so the highlight moves, then
 * passes the folder to the adapter's listener when one is set.
 */
package app.background.picker

import android.view.View
import app.model.folder.ImageFolder

class PickerItemClickListener(val adapter: FolderAdapter, val holder: FolderAdapter.FolderViewHolder, val item: ImageFolder) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.selectedPosition = holder.getAdapterPosition()
        adapter.notifyDataSetChanged()
        val listener = adapter.listener
        if (listener != null) {
            listener.onFolderSelected(item)
        }
    }
}
