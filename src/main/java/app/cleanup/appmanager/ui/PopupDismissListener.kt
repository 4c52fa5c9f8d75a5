/*
 * Restores the pop-up icon on a tab when the popup closes. The stored action string is matched
 * against two decoded strings to pick tab 0 or tab 1, and any other action leaves both tabs
 * unchanged.
 */
package app.cleanup.appmanager.ui

import android.widget.PopupWindow
import app.cleanup.R
import app.cleanup.appmanager.AppManagerActivity
import app.codec.base64.Base64Decoder

class PopupDismissListener(
    private val owner: AppManagerActivity,
    private val action: String
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (action) {
            Base64Decoder.decodeWithKey(byteArrayOf(), 167) -> owner.setTabIcon(R.drawable.app_manager_pop_up, 0)
            Base64Decoder.decodeWithKey(byteArrayOf(), 78) -> owner.setTabIcon(R.drawable.app_manager_pop_up, 1)
        }
    }
}
