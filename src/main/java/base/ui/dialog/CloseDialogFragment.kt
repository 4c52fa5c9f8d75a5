package base.ui.dialog

/**
 * The ad close dialogs' shared counter, which the ad view creator reads.
 */
object CloseDialogFragment {
    @JvmField
    var counter = 0
}
