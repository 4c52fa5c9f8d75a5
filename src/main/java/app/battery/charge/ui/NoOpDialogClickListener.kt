package app.battery.charge.ui

import android.content.DialogInterface

/**
 * Dialog click listener that does nothing.
 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
