/*
 * Dialog key listener that consumes back-key events with repeat count 0; other keys and repeated
 * back events return false.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

object CancelOnBackKeyListener : DialogInterface.OnKeyListener { // 监听返回键
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK ->if (event.repeatCount == 0){
                return true
            }
        }
        return false
    }

}
