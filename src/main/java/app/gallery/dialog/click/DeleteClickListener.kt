package app.gallery.dialog.click

import android.view.View

class DeleteClickListener(private val dialog: RecycleConfirmDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.listener?.delete()
        dialog.dismiss()
    }
}
