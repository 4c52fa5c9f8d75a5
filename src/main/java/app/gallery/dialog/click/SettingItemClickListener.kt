package app.gallery.dialog.click

import android.view.View
import app.gallery.model.Setting
import app.ui.base.BaseRecyclerAdapter

/**
 * The settings dialog's item clicks, handled by [ItemClickHandler]: it keeps the chosen setting, closes the
 * dialog and hands the setting to the dialog's listener.
 */
class SettingItemClickListener(override val dialog: SettingsDialog) : DialogHost,
    BaseRecyclerAdapter.OnItemClickListener<Setting> {

    private val handler = ItemClickHandler(this)

    override fun onItemClick(view: View, position: Int, t: Setting) {
        handler.onItemClick(view, position, t)
    }
}
