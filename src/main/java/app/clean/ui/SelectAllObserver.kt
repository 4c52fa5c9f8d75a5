/*
 * Reacts to changes in the selected-item list. It rewrites the count label according to the
 * holder's cleanType, then sets the select-all button background and isSelectMode by whether the
 * selection covers every loaded media item, refreshing the adapter in both cases.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.clean.R
import app.codec.string.impl.core.StringDecoder
import app.codec.text.impl.TextDecoder
import shared.codec.ByteDecoder

class SelectAllObserver<T>(val holder: CyleLorFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val items = value as List<*>

        // Only two cleanType values update the label, each appending the count with its own unit
        // character, and any other value leaves the text as it was.
        when (holder.cleanType) {
            StringDecoder.decode(byteArrayOf(), 199) -> {
                val countText = holder.binding.selectedCountText
                countText.text = TextDecoder.newBuilderAfterDecode(byteArrayOf(), 208, countText)
                    .append(ByteDecoder.decodeString(byteArrayOf(), 44))
                    .append(items.size).append('个').toString()
            }
            StringDecoder.decode(byteArrayOf(), 47) -> {
                val countText = holder.binding.selectedCountText
                countText.text = TextDecoder.newBuilderAfterDecode(byteArrayOf(), 49, countText)
                    .append(StringDecoder.decode(byteArrayOf(), 38))
                    .append(items.size).append('张').toString()
            }
        }

        // All items selected: show the "select all" state
        val mediaItems = holder.mediaItems
        // An empty selection or null mediaItems never counts as all selected, and only sizes are
        // compared; for example, 3 selected of 3 loaded turns select mode on.
        if (!items.isEmpty() && mediaItems != null && items.size == mediaItems.size) {
            val selectAllButton = holder.binding.selectAllButton
            selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            holder.isSelectMode = true
            holder.adapter.notifyDataSetChanged()
        } else {
            holder.binding.selectAllButton
                .setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            holder.isSelectMode = false
            holder.adapter.notifyDataSetChanged()
        }
    }
}
