/*
 * Click handler for a media row's recovery box. It toggles the item's selection in the shared
 * SelectionManager and has the outer adapter rebind the row.
 */
package app.cleanup.adapter

import android.view.View
import app.R
import app.selection.SelectionManager
import app.classify.binding.VideoItemBaseBinding
import app.content.model.FileItem
import kotlin.jvm.internal.Ref

class RecoveryToggleClickListener(
    val holder: MediaAdapter.MediaViewHolder,
    val isSelected: Ref.BooleanRef,
    val item: FileItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The box is set to the state after the toggle, so an item that is currently selected gets
        // the normal drawable.
        if (isSelected.element) {
            (holder.binding as VideoItemBaseBinding).recoveryBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (holder.binding as VideoItemBaseBinding).recoveryBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        // Rebinding through notifyItemChanged lets the adapter redraw the row from the new
        // selection.
        SelectionManager.getInstance().toggleSelection(item)
        holder.getOuterAdapter().adapter.notifyItemChanged(holder.layoutPosition)
    }
}
