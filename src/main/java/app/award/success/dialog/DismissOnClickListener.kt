/*
 * Dismiss button handler for LotteryRedPacketFragment: reports result -2 before dismissing, with
 * state loss allowed.
 */
package app.award.success.dialog

import android.view.View

class DismissOnClickListener(val fragment: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            closeWithResult(-2)
            dismissAllowingStateLoss()
        }
    }
}
