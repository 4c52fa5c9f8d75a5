/*
 * On click, dispatches a decoded value through EventDispatcher first and only then closes
 * MoneyTaskDialog with dismiss().
 */
package app.ui.dialog.listener

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import app.debug.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskDismissListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 65))
        dialog.dismiss()
    }
}
