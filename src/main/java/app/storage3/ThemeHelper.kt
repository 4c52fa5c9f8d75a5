/*
 * Resolves the current theme's colorPrimary to a resource id, falling back to a fixed color
 * resource, and also exposes this as a Context extension.
 */
package app.storage3

import android.content.Context
import android.util.TypedValue
import app.R

object ThemeHelper {

    // 主题未提供该属性时退回到默认的颜色资源
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val attr = R.attr.colorPrimary
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attr, typedValue, true)
        // resourceId is 0 both when the attribute is missing and when it holds a literal color, so
        // both cases fall back.
        return if (typedValue.resourceId == 0) {
            R.color.colorPrimary
        } else {
            typedValue.resourceId
        }
    }
}

fun Context.getPrimaryColor(): Int = ThemeHelper.getPrimaryColor(this)
