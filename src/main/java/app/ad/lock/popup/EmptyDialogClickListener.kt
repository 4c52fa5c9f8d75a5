/*
 * Dialog button listener that does nothing; the dialog still closes itself on click.
 */
package app.ad.lock.popup

import android.content.DialogInterface

/**
 * Do nothing
 *
 */
object EmptyDialogClickListener :

    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
