/*
 * On click, copies the host's selection into a new list and records a recent entry through
 * PrefsHelper. It then opens a RecycleConfirmDialog over that list, with a DeleteAction built on
 * the same list as its listener.
 */
package app.preview

import android.view.View
import app.cache.PrefsHelper
import app.codec.base64.Base64Decoder
import app.entity.CacheEntry
import app.gallery.dialog.click.RecycleConfirmDialog
import selection.sheet.screen.SelectionHost
import swipeBackLayout.ByteDecoder.StringDecoder

class ShowSheetClickListener(
    private val host: SelectionHost
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentItems = host.selectedItems()

        val decodedText = StringDecoder.decodeString(ByteArray(0), 178)
        PrefsHelper.instance.saveRecent(decodedText)

        // The dialog and the DeleteAction share this one list, so later changes to the host's
        // selection do not alter it.
        val confirmationItems = mutableListOf<CacheEntry>()
        confirmationItems.addAll(currentItems)

        val dialog = RecycleConfirmDialog()
        dialog.setData(confirmationItems, Base64Decoder.decodeWithKey(ByteArray(0), 153))
        dialog.setListener(DeleteAction(confirmationItems))
        // The dialog is shown on the host's fragment manager with a tag decoded by Base64Decoder.
        dialog.show(host.supportFragmentManager, Base64Decoder.decodeWithKey(ByteArray(0), 215))
    }
}
