/*
 * Logs the running package name on each click, then compares it with a decoded string. On a match
 * it records an event and opens a ShareDialogFragment on the owner activity; otherwise it shows a
 * custom Toasty info message.
 */
package app.ad.status.view

import OOO0000.oOooo0oo.StringDecoder
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.common.di.holder.AppComponentHolder
import app.codec.base64.Base64Decoder
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.camera.face.permission.DatabaseHolder
import app.gallery.dialog.callback.ShareDialogFragment
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty
import feature.edit.background.ChangeBackgroundActivity

/**
 * ChangeBackgroundActivity — Show Info Lambda
 *
 * Click handler for the info button:
 * - Logs the current package name
 * - If it matches the expected one: opens ShareDialogFragment
 * - Otherwise: shows an info toast
 */
class ShowInfoLambda(
    private val owner: ChangeBackgroundActivity
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The stored entry is a decoded prefix followed by the package name.
        DatabaseHolder.getDatabase().insert(StringDecoder.decode(byteArrayOf(), 163) + AppProxy.getPackageName())
        if (AppProxy.getPackageName() == StringDecoder.decode(byteArrayOf(), 234)) {
            EventDispatcher.onError(Base64Decoder.decode(byteArrayOf(), 76))
            // The dialog is attached to the owner activity's support fragment manager, under a
            // decoded tag.
            ShareDialogFragment()
                .show(owner.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 22))
        } else {
            val message = StringDecoder.decode(byteArrayOf(), 124)
            // The toast, its icon and both colors are resolved from the application context rather
            // than from owner.
            val application1 = AppComponentHolder.baseAppComponent.getApplication()
            // After the tint and text colors come duration 0 (short), withIcon true and shouldTint
            // true.
            Toasty.custom(
                application1,
                message,
                AppCompatResources.getDrawable(application1,
                    R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application1, R.color.infoColor),
                ContextCompat.getColor(application1, R.color.defaultTextColor),
                0,
                true,
                true
            ).show()
        }
    }
}
