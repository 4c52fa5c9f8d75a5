/*
 * Tick callback for the close button's countdown: each call writes the remaining count into the
 * dismissing view, and on the final tick clears the text, enables it and sets the close icon
 * background.
 */
package app.award.success.dialog

import app.award.success.R
import app.award.success.dialog.LotteryRedPacketFragment as CloseDialogFragment
import app.award.success.databinding.CloseDialogBinding

class CloseCountdownTickAction(
    private val dialogHost: CloseDialogFragment,
    private val totalSeconds: Long
) : (Long) -> Unit {

    override fun invoke(remainSeconds: Long) {
        (dialogHost.binding as CloseDialogBinding).dismissing.text =
            "${totalSeconds - remainSeconds - 1}"
        // At remainSeconds 4 of 5 the count would read "0", so the icon takes its place.
        if (remainSeconds == totalSeconds - 1) {
            (dialogHost.binding as CloseDialogBinding).dismissing.isEnabled = true
            (dialogHost.binding as CloseDialogBinding).dismissing.text = ""
            (dialogHost.binding as CloseDialogBinding).dismissing
                .setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
