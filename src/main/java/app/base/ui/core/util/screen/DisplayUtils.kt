package app.base.ui.core.util.screen

import android.content.res.Resources

object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
