package app.support.binding

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.layout2.PhotoPreviewBinding
import app.databinding.layout2.PhotoTabsBinding
import app.photo.module.main.ResourceIds

/**
 * Sets a photo page's layout as the activity's content and binds it.
 */
object BindingHelper {
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding {
        activity.setContentView(layoutId)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return when (layoutId) {
            ResourceIds.photo_activity_result_picture -> PhotoPreviewBinding(null, root)
            ResourceIds.photo_activity_gallery -> PhotoTabsBinding(null, root)
            else -> throw IllegalArgumentException("No binding for layout $layoutId")
        }
    }
}
