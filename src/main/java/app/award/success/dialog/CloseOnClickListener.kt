package app.award.success.dialog

import android.view.View

class CloseOnClickListener(val dialog: CloseDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.apply {
            closeWithResult(-2)
            dismissAllowingStateLoss()
        }
    }
}
