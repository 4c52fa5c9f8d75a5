package app.notify.dialog

import android.view.View

class DialogCloseClickListener(
    private val dialog: CountdownDialogBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.exitScene(-1)
        dialog.dismissAllowingStateLoss()
    }
}
