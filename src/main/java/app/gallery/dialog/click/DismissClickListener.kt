/*
 * Click handler that closes the recycle confirmation dialog it was given.
 */
package app.gallery.dialog.click

import android.view.View

class DismissClickListener(
    private val dialog: RecycleConfirmDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
