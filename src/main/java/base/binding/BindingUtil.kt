package base.binding

import android.app.Activity
import androidx.databinding.ViewDataBinding
import app.support.binding.BindingHelper

/**
 * Sets a photo page's layout as the activity's content and binds it.
 */
object BindingUtil {
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding =
        BindingHelper.setContentView(activity, layoutId)
}
