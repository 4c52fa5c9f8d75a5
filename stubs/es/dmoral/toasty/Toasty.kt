// Stand-in for the Toasty library (es.dmoral.toasty), which no registry serves: a custom toast is
// built by the same library's stand-in under es.dmoury (icon, background and text colours); a warning
// or an error is shown as a plain Android toast carrying the same message.
package es.dmoral.toasty

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast

object Toasty {

    @JvmStatic
    fun custom(
        context: Context,
        message: CharSequence,
        icon: Drawable?,
        tintColor: Int,
        textColor: Int,
        duration: Int,
        withIcon: Boolean,
        shouldTint: Boolean
    ): Toast = es.dmoury.toasty.Toasty.custom(context, message, icon, tintColor, textColor, duration, withIcon, shouldTint)

    @JvmStatic
    fun warning(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
