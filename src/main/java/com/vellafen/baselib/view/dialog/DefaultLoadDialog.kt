/*
 * Holds one LoadingDialog made with the activity; the isShowing checks make a second show or hide
 * call do nothing, so callers need not track its state.
 */
package com.vellafen.baselib.view.dialog

import android.app.Activity
import app.ui.view.dialog.LoadDialog
import com.vellafen.baselib.view.loading.LoadingDialog

/** [LoadDialog] shown as the app's [LoadingDialog]. */
class DefaultLoadDialog(activity: Activity) : LoadDialog {

    private val dialog = LoadingDialog(activity)

    override fun showLoading() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun hideLoading() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
