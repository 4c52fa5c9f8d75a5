/*
 * Keeps a dialog open when the back key is pressed.
 */
package app.gallery.dialog.callback

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener() : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes both the down and up back events; every other key passes through
        // unhandled.
        return KeyEvent.KEYCODE_BACK == keyCode
    }
}
