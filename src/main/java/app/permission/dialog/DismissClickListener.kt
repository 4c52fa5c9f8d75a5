/*
 * Click handler for the dialog's icon view: it writes the dialog's message into PrefsStore, paired
 * with a decoded value, then dismisses the dialog.
 */
package app.permission.dialog

import android.view.View
import app.storage4.PrefsStore
import codec.text.StringDecoder

class DismissClickListener(@JvmField val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        PrefsStore.putTextPair(dialog.message!!, StringDecoder.decodeString(byteArrayOf(), 173))
        dialog.dismiss()
    }
}
