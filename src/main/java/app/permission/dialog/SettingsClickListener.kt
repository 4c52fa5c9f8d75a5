/*
 * Handles the dialog's click by opening a system screen for this app's package, recording the
 * dialog's message through PrefsStore and then dismissing the dialog.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.appcontext.getApplication
import app.appcontext.getAppContext
import app.codec.base64.Base64Decoder.decodeWithKey
import app.storage4.PrefsStore
import app.util.ConstantsHolder
import swipeBackLayout.ByteDecoder

class SettingsClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val constantsHolder = ConstantsHolder.instance

        val intent = Intent(decodeWithKey(byteArrayOf(), 110))
        // Needed because the activity is started from the application context, which is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts(decodeWithKey(byteArrayOf(), 141), getApplication().packageName, null)
        getAppContext().startActivity(intent)

        val edit = PrefsStore.instance
        val s = this.dialog.message
        // The !! throws unless the message was assigned, as PermissionResultHandler does before
        // show.
        edit.putTextPair(s!!, ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 12))
        this.dialog.dismiss()
    }

}
