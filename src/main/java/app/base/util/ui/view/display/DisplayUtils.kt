package app.base.util.ui.view.display

import android.content.res.Resources

/** Screen sizes for laying out the feed rows. */
object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
