/*
 * On click, closes the given dialog by calling exitScene with -1 and then dismissing it with state
 * loss allowed.
 */
package app.notify.dialog

import android.view.View
import app.base.ui.kit.dialog.BaseDialogFragment

class DialogCloseClickListener(
    private val dialog: BaseDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.exitScene(-1)
        dialog.dismissAllowingStateLoss()
    }
}
