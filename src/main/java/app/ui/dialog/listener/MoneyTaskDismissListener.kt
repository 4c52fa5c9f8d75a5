package app.ui.dialog.listener

import OOO0000.oOooo0oo.o00o00o
import android.view.View
import app.debug.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskDismissListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.dispatch(o00o00o.oOO0o000(byteArrayOf(), 65))
        dialog.dismiss()
    }
}
