/*
 * Renders each Cursor onto the clean adapter's summary views. The total size comes from end, the
 * selected size comes from start, and the action label's text and enabled state depend on start.
 * Every change rewrites all of these views, so they always reflect the latest cursor.
 */
package app.clean.tx.ui

import androidx.lifecycle.Observer
import app.clean.tx.data.Cursor
import app.codec.text.decode.bytes.StringDecoder
import app.common.utils.text.size.format.SizeFormatter
import com.vellafen.module.tx.TxCleanFragment
import shared.text.ByteStringDecoder

internal class CleanSummaryObserver<T>(
    private val fragment: TxCleanFragment
) : Observer<Cursor> {
    override fun onChanged(cursor: Cursor) {

        val cleanAdapter = fragment.cleanAdapter

            // Size and unit are formatted separately and joined after a leading slash.
            cleanAdapter.binding.totalText.text =
                "/" + SizeFormatter.formatSize(cursor.end) + SizeFormatter.formatUnit(cursor.end)

            cleanAdapter.binding.selectedText.text =
                buildString {
                    append(StringDecoder.decode(byteArrayOf(), 234))
                    append(SizeFormatter.formatSize(cursor.start))
                    append(SizeFormatter.formatUnit(cursor.start))
                }

        // Only a start of exactly zero dims the action to half opacity and makes it unclickable;
        // any nonzero start, even a negative one, restores it.
        if (cursor.start == 0L) {
            cleanAdapter.binding.actionText.text = ByteStringDecoder.decode(byteArrayOf(), 146)
            cleanAdapter.binding.actionText.alpha = 0.5f
            cleanAdapter.binding.actionText.isClickable = false
        } else {
            // The label ends with a closing parenthesis after the selected size and unit.
            cleanAdapter.binding.actionText.text = buildString {
                append(StringDecoder.decode(byteArrayOf(), 189))
                append(SizeFormatter.formatSize(cursor.start))
                append(SizeFormatter.formatUnit(cursor.start))
                append(")")
            }
            cleanAdapter.binding.actionText.alpha = 1.0f
            cleanAdapter.binding.actionText.isClickable = true
        }
    }
}
