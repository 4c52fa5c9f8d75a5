package app.award.success.dialog

/** The reward ad was watched: closes the dialog, handing the done result to the award's caller. */
class AwardGrantTask(private val dialog: AwardSuccessDialog) : Runnable {
    override fun run() {
        dialog.dismissWithState(-1)
        dialog.dismissAllowingStateLoss()
    }
}
