package app.ui.recycler.binding.util.display

import app.preview.GalleryLayouts

/**
 * The video dialog's layout and its binding variable (none but the default one).
 */
object DisplayUtils {
    @JvmStatic
    fun getLayoutResId(): Int = GalleryLayouts.cleanupx_dialog_video

    @JvmStatic
    fun getVariableResId(): Int = 0
}
