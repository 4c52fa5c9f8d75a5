/*
 * Behaves like the cancel listener: closes RedPacketDialog with -2, then dismisses it allowing
 * state loss.
 */
package app.ui.dialog.listener

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDismissListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.close(-2)
        dialog.dismissAllowingStateLoss()
    }
}
