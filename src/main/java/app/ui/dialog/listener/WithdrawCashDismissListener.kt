/*
 * On click, dispatches a decoded value through EventDispatcher and then closes WithdrawCashDialog,
 * so the dispatch always comes before dismiss().
 */
package app.ui.dialog.listener

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import app.debug.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashDismissListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 242))
        dialog.dismiss()
    }
}
