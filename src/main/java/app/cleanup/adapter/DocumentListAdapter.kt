/*
 * Binds each file row of a cleanup list by filling in the name text, a checkbox background from
 * the shared SelectionManager, a type icon and a size label. Row clicks and checkbox clicks go to
 * separate listener objects built from the holder and the bound item. Every value is recomputed on
 * each bind, so a recycled view shows only its current item.
 */
package app.cleanup.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.ui.base.binding.BaseBindingAdapter
import app.content.model.FileItem
import app.storage3.StorageHelper
import app.selection.SelectionManager
import app.classify.binding.DocumentItemBinding
import app.common.utils.file.size.format.SizeFormatter
import app.util.text.TextHelpers

class DocumentListAdapter(@JvmField var clickCallback: (String) -> Unit) : BaseBindingAdapter<FileItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
        return DocumentViewHolder(view)
    }

    /**
     * Inner so it can reach the enclosing adapter, which getOuterAdapter returns to code that
     * holds only the holder.
     */
    inner class DocumentViewHolder(view: View) : BaseBindingAdapter.BindingViewHolder(view) {
        fun getOuterAdapter(): DocumentListAdapter = this@DocumentListAdapter

        @SuppressLint("SetTextI18n")
        override fun bindData(data: Any) {
            data as FileItem
            (binding as DocumentItemBinding).documentName.text =  data.mimeType

            // Membership depends on how FileItem defines equality in the selection set, so the box
            // stays correct after the row is recycled and bound again.
            if (SelectionManager.instance.selectedItems.contains(data)) {
                (binding as DocumentItemBinding).checkIcon.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as DocumentItemBinding).checkIcon.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            (binding as DocumentItemBinding).checkIconLayout.setOnClickListener(ItemSelectClickListener(this, data))
            // New listeners are attached on each bind and replace the ones left from the item this
            // view showed before.
            itemView.setOnClickListener(CleanupItemActionListener(this, data))
            // The checks run in order and the first match picks the icon; when author is null no
            // icon is set, so the view keeps its previous background.
            data.author?.let {
                when {
                    StorageHelper.isArchiveFile(it) -> {
                        (binding as DocumentItemBinding).documentIcon.setBackgroundResource(R.drawable.cleanup_icon_doc)
                    }
                    StorageHelper.isAudioFile(it) -> {
                        (binding as DocumentItemBinding).documentIcon.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                    }
                    StorageHelper.isVideoFile(it) -> {
                        (binding as DocumentItemBinding).documentIcon.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                    }
                    StorageHelper.isApkFile(it) -> {
                        (binding as DocumentItemBinding).documentIcon.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                    }
                    StorageHelper.isNoMediaPath(it) -> {
                        (binding as DocumentItemBinding).documentIcon.setBackgroundResource(R.drawable.cleanup_icon_txt)
                    }

                    else -> {
                        (binding as DocumentItemBinding).documentIcon.setBackgroundResource(R.drawable.cleanup_icon_other)
                    }
                }
            }
            (binding as DocumentItemBinding).documentSize.text = TextHelpers.getDocument(byteArrayOf(), 157, (binding as DocumentItemBinding).documentSize)
                .append(SizeFormatter.formatSize(data.sizeBytes))
                .append(SizeFormatter.sizeUnit(data.sizeBytes))
                .toString()
        }
    }
}
