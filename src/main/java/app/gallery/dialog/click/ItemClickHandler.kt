/*
 * Handles a click on a setting in the dialog's list: it saves a string built from the setting's
 * value as a recent entry, closes the host's dialog, then forwards labelled settings to the
 * dialog's listener.
 */
package app.gallery.dialog.click

import android.view.View
import app.cache.PrefsHelper
import app.gallery.model.Setting
import app.ui.base.BaseRecyclerAdapter
import app.util.text.TextHelpers

class ItemClickHandler(private val host: DialogHost) : BaseRecyclerAdapter.OnItemClickListener<Setting> {

    override fun onItemClick(view: View, position: Int, data: Setting) {
        val voipInfo = data.value
        val builder = StringBuilder()
        PrefsHelper.instance.saveRecent(TextHelpers.decodeAppend(byteArrayOf(), 199, builder, voipInfo))

        // Dismissal comes first, so any forwarded listener runs after the dialog is already
        // closed.
        host.dialog.dismiss()

        // Only entries with a label are passed on to the dialog's listener
        if (data.label.isNotEmpty()) {
            // When the dialog has no properties, the click is not forwarded.
            host.dialog.properties?.onItemClick(view, position, data)
        }
    }

}
