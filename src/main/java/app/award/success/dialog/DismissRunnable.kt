/*
 * Dismisses the dialog with result -2, then removes it allowing state loss.
 */
package app.award.success.dialog

/**
 * dismiss runnable
 */
class DismissRunnable(private val dialog: AwardSuccessDialog) : Runnable {

    override fun run() {
        dialog.dismissWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }

}
