/*
 * Confirm button handler that notifies the dialog's optional listener, then dismisses the dialog.
 */
package app.gallery.dialog.click

import android.view.View

class ConfirmClickListener(private val dialog: RecycleConfirmDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
