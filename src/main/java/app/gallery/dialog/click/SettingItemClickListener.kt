package app.gallery.dialog.click

import android.view.View
import app.gallery.model.Setting
import app.ui.base.BaseRecyclerAdapter

/**
 * Hands the chosen setting to the settings dialog's listener and closes the dialog.
 */
class SettingItemClickListener(private val dialog: SettingsDialog) : BaseRecyclerAdapter.OnItemClickListener<Setting> {
    override fun onItemClick(view: View, position: Int, t: Setting) {
        dialog.listener?.onItemClick(view, position, t)
        dialog.dismiss()
    }
}
