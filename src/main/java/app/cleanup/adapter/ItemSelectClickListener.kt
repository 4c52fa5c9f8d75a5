/*
 * Click handler that toggles the file item in the shared SelectionManager singleton, then has the
 * outer adapter rebind that row at its current layout position.
 */
package app.cleanup.adapter

import android.view.View
import app.selection.SelectionManager
import app.content.model.FileItem

class ItemSelectClickListener(
    val holder: DocumentListAdapter.DocumentViewHolder,
    val item: FileItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        SelectionManager.getInstance().toggleSelection(item)
        holder.getOuterAdapter().adapter.notifyItemChanged(holder.layoutPosition)
    }
}
