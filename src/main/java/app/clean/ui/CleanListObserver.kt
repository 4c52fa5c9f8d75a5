/*
 * Shows a count built from the observed list's size in drawPosition, then syncs the select-all
 * box, the fragment's selecting flag and the adapter with whether the list covers every item. Each
 * change redraws the whole adapter.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.clean.R
import app.util.text.TextHelpers
import swipeBackLayout.StringDecoder

class CleanListObserver<T>(private val fragment: DocumentSortCleanFragment) : Observer<T> {
    override fun onChanged(it: T) {
        // The value must be a List, or the cast throws ClassCastException.
        it as List<*>
        // Ends the text with the list size and '个'; for three entries the count part reads "3个".
        fragment.binding.drawPosition.setText( TextHelpers.newBuilderAfterDecode(byteArrayOf(-81, -10, -79, 94, 55), 142, fragment.binding.drawPosition).append(StringDecoder.decodeString(byteArrayOf(-3, -120, 103), 232)).append(it.size).append('个').toString())
        // The select-all box is checked only when every item is selected
        if (it.isNotEmpty() && it.size == fragment.items?.size) {
            fragment.binding.dismissing.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            fragment.selecting = true
            fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.binding.dismissing.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            fragment.selecting = false
            fragment.adapter.notifyDataSetChanged()
        }
    }

}
