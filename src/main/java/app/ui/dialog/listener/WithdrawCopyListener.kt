/*
 * On a click in WithdrawCashDialog, dispatches a decoded value through EventDispatcher and then
 * dismisses the dialog. The dialog closes on every click, whatever the confirm button shows.
 */
package app.ui.dialog.listener

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import app.debug.EventDispatcher
import app.codec.base64.Base64Decoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCopyListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val expected = Base64Decoder.decodeWithKey(byteArrayOf(), 42)
        val confirmButton = dialog.getBinding().confirmButton
        expected == confirmButton.text
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 247))
        dialog.dismiss()
    }
}
