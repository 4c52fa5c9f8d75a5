package sdk.common.lib.core.util.tools

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

object AdLog {

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Takes a view out of the layout that holds it, if any. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
