/*
 * Click listener that sets result -2 on GiftBigDialog and dismisses it, allowing state loss.
 */
package app.award.success.dialog

import android.view.View

class DismissClickListener(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
