package app.award.success.dialog

import android.view.View

/** The big gift's confirm button: closes the dialog with the done result. */
class DismissClickListener2(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.closeWithResult(-1)
        dialog.dismissAllowingStateLoss()
    }
}
