package app.award.success.dialog

import app.ui.binding5.GiftBigDialogBinding

/** Counts the big gift's confirm button down, then enables it under its own label. */
class ButtonCountdownUpdater(
    private val dialogHost: GiftBigDialog,
    private val total: Long
) : (Long) -> Unit {

    private var label: CharSequence? = null

    override fun invoke(tick: Long) {
        val button = (dialogHost.binding as GiftBigDialogBinding).dismissing
        if (label == null) {
            label = button.text
            button.isEnabled = false
        }
        button.text = "${total - tick - 1}"
        if (tick == total - 1) {
            button.isEnabled = true
            button.text = label
        }
    }
}
