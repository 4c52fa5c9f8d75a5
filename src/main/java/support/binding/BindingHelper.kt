package support.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

// androidx's DataBindingUtil under the name that these callers use.
object BindingHelper {
    @JvmStatic
    fun <T : ViewDataBinding> bind(root: View): T? = DataBindingUtil.bind(root)
}
