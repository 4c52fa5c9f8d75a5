/*
 * Binds FileItem thumbnails into a RecyclerView; tapping a row hands that row's FileItem to the
 * optional listener. bindData sets a visibility on drawPosition from the item's height, loads a
 * thumbnail from the item's extra subtitle, shows a selected or normal box depending on
 * SelectionManager's selectedItems, and writes the formatted size. The selection flag lives in a
 * shared reference that is passed to the toggle click listener created on each bind, so that
 * listener starts from the state computed during that bind.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.classify.binding.VideoItemBaseBinding
import app.content.model.FileItem
import app.format.SizeFormatter
import app.image.ImageLoader
import app.selection.SelectionManager
import app.ui.base.binding.BaseBindingAdapter
import app.ui.base.binding.BindingViewHolder
import app.util.text.TextHelpers
import kotlin.jvm.internal.Ref

class MediaAdapter(
    var listener: ((FileItem) -> Unit)?
) : BaseBindingAdapter<FileItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return MediaViewHolder(inflater.inflate(R.layout.cleanup_item_media_child, parent, false))
    }

    inner class MediaViewHolder(itemView: View) : BindingViewHolder(itemView) {
        fun getOuterAdapter(): MediaAdapter = this@MediaAdapter

        init {
            // The item is read from adapterItems by layoutPosition when the tap happens; with a
            // null listener the tap does nothing.
            itemView.setOnClickListener {
                listener?.invoke(adapterItems[layoutPosition] as FileItem)
            }
        }

        override fun bindData(data: Any) {
            val item = data as FileItem
            // Selection state shared with the toggle listener set below
            val isSelected = Ref.BooleanRef()
            isSelected.element = false

            // Only a height of exactly 3 takes this branch and passes 0; every other height passes
            // 0x8.
            if (item.height == 3) {
                TextHelpers.setImageVisibility(byteArrayOf(), 54, (binding as VideoItemBaseBinding).drawPosition, 0)
            } else {
                TextHelpers.setImageVisibility(byteArrayOf(), 252, (binding as VideoItemBaseBinding).drawPosition, 0x8)
            }

            // A thumbnail at 0.3 scale is requested first; when extra is null, the source passed
            // to load is null.
            ImageLoader.with((binding as VideoItemBaseBinding).drawItem).newRequest().thumbnail(0.3f)
                .load(item.extra?.subtitle).into((binding as VideoItemBaseBinding).drawItem)

            // Membership in selectedItems sets both the box background and the flag's starting
            // value, so the background and the toggle listener agree at bind time.
            if (SelectionManager.clearSelection().selectedItems.contains(item)) {
                isSelected.element = true
                (binding as VideoItemBaseBinding).dismissing.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (binding as VideoItemBaseBinding).dismissing.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }

            (binding as VideoItemBaseBinding).dismissing.setOnClickListener(RecoveryToggleClickListener(this, isSelected, item))

            val sizeBytes = item.sizeBytes
            val sizeView = (binding as VideoItemBaseBinding).sizeView
            val builder = TextHelpers.newBuilderDecodedView(byteArrayOf(), 119, sizeView)
            sizeView.text = builder.append(SizeFormatter.formatValue(sizeBytes))
                .append(SizeFormatter.formatUnit(sizeBytes)).toString()
        }
    }
}
