package app.award.success.dialog

/**
 * dismiss runnable
 */
class DismissRunnable(private val dialog: AwardSuccessDialog) : Runnable {

    override fun run() {
        dialog.closeWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
