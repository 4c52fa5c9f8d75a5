/*
 * Closes the permission dialog on click, tolerating an already saved state.
 */
package app.notify.dialog

import android.view.View

class DismissClickListener(val dialog: NotifyPermissionDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
