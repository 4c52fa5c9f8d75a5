/*
 * Finds the Activity, Context and parent ViewGroup of an AdHost that is held through a
 * SoftReference, and puts an ad view into that parent. Every lookup goes through getHolder, so
 * each result is null once activityRef is unset or its referent is cleared. The Activity lookup
 * tries the host's own activity first and then the parent's context, unwrapping one ContextWrapper
 * layer.
 */
package app.ad.callback.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.host.AdHost
import app.codec.text.core.impl.StringDecoder
import app.ad.manager.ActivityHolder
import java.lang.ref.SoftReference
import shared.owner.ScreenOwner
import shared.strings.StringTable

class AdContainer : ActivityHolder {
    @JvmField
    var activityRef: SoftReference<AdHost>? = null

    override fun getParent(): ViewGroup? = getHolder()?.parent

    override fun getActivity(): Activity? {
        var kActivity = getHolder()?.activity
        if (kActivity == null) {
            val kContext = getParent()?.context
            if (kContext is Activity) {
                kActivity = kContext
            } else if ((kContext is ContextWrapper) && (kContext.baseContext is Activity)) {
                kActivity = kContext.baseContext as Activity
            }
        }
        return kActivity
    }

    fun getFragmentActivity(): ScreenOwner? {
        // getContext already prefers the host activity over the parent's context.
        val context = getContext() ?: return null
        var activity: Activity? = null
        if (context is Activity) {
            activity = context
        } else if ((context is ContextWrapper) && (context.baseContext is Activity)) {
            activity = context.baseContext as Activity
        }
        // Only a FragmentActivity is returned as ScreenOwner; any other Activity, or none, gives
        // null.
        return if (activity is FragmentActivity) activity as ScreenOwner else null
    }

    fun getContext(): Context? {
        return getHolder()?.activity ?: getHolder()?.parent?.context
    }

    // 从软引用中取出宿主
    fun getHolder(): AdHost? = activityRef?.get()

    override fun addADView(adView: View?, source: String) {
        // A null view or a missing parent throws, with the source tag and a closing bracket
        // appended to the message.
        if (adView == null) throw Exception(StringTable.decode(byteArrayOf(), 43) + source + "]")
        val container = getParent() ?: throw Exception(StringTable.decode(byteArrayOf(), 112) + source + "]")
        // Clearing first leaves only this ad in the container, so repeated calls replace the old
        // view instead of stacking views.
        container.removeAllViews() // 移除所有的视图
        container.addView(adView) // 添加视图
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 203)
        }
    }
}
