/*
 * Tick callback for the success dialog's skip countdown: it shows the count on skipBtn and, on the
 * last tick, enables the button, clears its text and shows skipIcon.
 */
package app.award.success.dialog

import android.view.View
import app.award.success.databinding.CountdownBinding

class CountdownTickAction(
    private val dialogHost: AwardSuccessDialog,
    private val total: Long
) : (Long) -> Unit {

    override fun invoke(remainTime: Long) {
        with(dialogHost) {
            (binding as CountdownBinding).skipBtn.text = "${total - remainTime - 1}"
            if (remainTime == total - 1) {
                (binding as CountdownBinding).skipBtn.isEnabled = true
                (binding as CountdownBinding).skipBtn.text = ""
                (binding as CountdownBinding).skipIcon.visibility = View.VISIBLE
            }
        }
    }
}
