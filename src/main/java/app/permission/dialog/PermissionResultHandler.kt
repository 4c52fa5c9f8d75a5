/*
 * Reacts to a permission result by recording an outcome through PrefsStore and then reporting it
 * to the caller or, when the state is neither granted nor denied, showing a
 * PermissionDialogFragment. Only the granted and denied branches invoke the callback. The third
 * branch leaves the caller without an answer and hands off to the dialog. It sets the dialog's
 * message, which SettingsClickListener later records.
 */
package app.permission.dialog

import androidx.fragment.app.FragmentActivity
import app.appcontext.getAppResources
import app.codec.base64.Base64Decoder.decodeWithKey
import app.permission.state.PermissionState
import app.res.anim.SceneRecord
import app.storage4.PrefsStore
import app.util.text.TextHelpers
import closeButton.reactive.core.functions.ItemChangeConsumer
import swipeBackLayout.ByteDecoder

class PermissionResultHandler<T>(private val callback: (Boolean) -> Unit, private val activity: FragmentActivity) :
    ItemChangeConsumer {

    override fun accept(permissionState: Any?) {
        // The cast throws on null or on any value that is not a PermissionState.
        val permissionState = permissionState as PermissionState
        if (permissionState.isGranted) {
            PrefsStore.instance.putTextPair(decodeWithKey(byteArrayOf(), 41), decodeWithKey(byteArrayOf(), 25))
            this.callback.invoke(true)
        } else if (permissionState.isDenied) {
            PrefsStore.instance.putTextPair(decodeWithKey(byteArrayOf(), 199), decodeWithKey(byteArrayOf(), 25))
            this.callback.invoke(false)
        } else {

            val edit = PrefsStore.instance
            edit.putTextPair(decodeWithKey(byteArrayOf(), 236), ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 181))

            // The dialog receives two resource strings in its arguments bundle: the permission
            // text and the text read just before it.
            val companion = PermissionDialogFragment.Companion
            val next = getAppResources().getString(
                SceneRecord.scenes_write_phone_permission
            )
                val permissionMsg = getAppResources().getString(SceneRecord.scenes_clean_need_permiss)


            val bundle = TextHelpers.newBundleDecoded(byteArrayOf(), 187, permissionMsg)
            bundle.putString(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 145), next)
            bundle.putString(decodeWithKey(byteArrayOf(), 18), permissionMsg)
            val create = PermissionDialogFragment()

            // Arguments and message are assigned before show, so the fragment has them when it is
            // first displayed.
            create.arguments = bundle
            val supportFragmentManager = this.activity.supportFragmentManager
            val s = ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 60)
            // The activity's toString is recorded next to the decoded message, pairing this dialog
            // with the activity that opened it.
            val s1 = this.activity.toString()
            create.message = s
            edit.putTextPairAlt(s, s1)
            create.show(supportFragmentManager, decodeWithKey(byteArrayOf(), 54))
        }
    }
}
