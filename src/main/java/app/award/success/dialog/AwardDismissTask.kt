package app.award.success.dialog

/** The reward ad is gone: closes the award dialog. */
class AwardDismissTask(private val dialog: AwardSuccessDialog) : Runnable {
    override fun run() {
        dialog.dismissAllowingStateLoss()
    }
}
