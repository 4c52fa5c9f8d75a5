package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/** Closes the dialog when the back key is released. */
class DismissKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        if (event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
        }
        return true
    }
}
