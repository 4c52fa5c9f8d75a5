package app.award.success.dialog

import android.view.View
import app.ui.binding5.WrongTipsBindingBase

/** Counts the wrong-answer tip down, then hides the count and shows its close mark. */
class WrongTipsCountdown(
    private val dialogHost: PhraseWrongTipsDialog,
    private val total: Long
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        val binding = dialogHost.binding as WrongTipsBindingBase
        binding.countdownView.text = "${total - tick - 1}"
        if (tick == total - 1) {
            binding.countdownView.visibility = View.GONE
            binding.drawPosition.visibility = View.VISIBLE
        }
    }
}
