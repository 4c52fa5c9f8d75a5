/*
 * When the popup closes, sets the tab's expand arrow back to the downward icon; does nothing if
 * the tab has no expand icon.
 */
package app.cleanup.files.listener

import android.widget.PopupWindow
import app.cleanup.R
import com.vellafen.module.widget.TxTab

class DismissBackgroundListener(@JvmField val tab: TxTab) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        tab.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
