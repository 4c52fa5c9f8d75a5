/*
 * Click handler that passes the bound file item's description to the outer document adapter's
 * optional click callback; the description must be non-null.
 */
package app.cleanup.adapter

import android.view.View
import app.content.model.FileItem

class CleanupItemActionListener(
    val holder: DocumentListAdapter.DocumentViewHolder,
    val item: FileItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.getOuterAdapter().clickCallback?.invoke(item.description!!)
    }
}
