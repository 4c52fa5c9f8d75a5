// Stand-in for the Toasty library (not served by a registry): a toast whose text shows on the
// given background colour, in the given text colour, with the icon before it.
package es.dmoury.toasty

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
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
        shouldTint: Boolean,
    ): Toast {
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val view = TextView(context).apply {
            text = message
            setTextColor(textColor)
            if (shouldTint) setBackgroundColor(tintColor)
            if (withIcon && icon != null) setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            compoundDrawablePadding = padding / 2
            setPadding(padding, padding, padding, padding)
        }
        @Suppress("DEPRECATION")
        return Toast(context).apply {
            this.duration = duration
            this.view = view
        }
    }
}
