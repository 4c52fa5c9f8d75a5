package app.base.common.lib.ui.display

import android.content.res.Resources

object DisplayUtils {

    /** The side padding of an ad shown inside a page: 16dp, in pixels. */
    @JvmStatic
    fun getEdgePadding(): Int = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
