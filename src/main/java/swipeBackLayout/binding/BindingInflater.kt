package swipeBackLayout.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.camera.compress.res.LayoutIds
import app.ui.binding4.ProgressBinding
import app.ui.binding4.WallpaperFingerAnimBinding

/**
 * Inflates one of the camera widgets' layouts into its parent and binds it.
 */
object BindingInflater {
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup, attachToParent: Boolean): T {
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToParent) {
            parent.addView(view)
        }
        val binding: ViewDataBinding = when (layoutId) {
            LayoutIds.preview_view_progress_btn -> ProgressBinding(null, view)
            LayoutIds.view_finger_up_down_component -> WallpaperFingerAnimBinding(null, view)
            else -> throw IllegalArgumentException("No binding for layout $layoutId")
        }
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }
}
