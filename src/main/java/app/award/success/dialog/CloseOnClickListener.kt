/*
 * Click handler: reports result -2 via closeWithResult on the LotteryRedPacketFragment, then
 * dismisses it allowing state loss.
 */
package app.award.success.dialog

import android.view.View
import app.award.success.dialog.LotteryRedPacketFragment as CloseDialogFragment

class CloseOnClickListener(val dialog: CloseDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.apply {
            closeWithResult(-2)
            dismissAllowingStateLoss()
        }
    }
}
