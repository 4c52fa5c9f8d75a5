package app.base.common.lib.ui.display

import app.util.DensityUtil

object DisplayUtils {

    /** The side padding of an ad shown inside a page: 16dp, in pixels. */
    @JvmStatic
    fun getEdgePadding(): Int = DensityUtil.dpToPx(16f)
}
