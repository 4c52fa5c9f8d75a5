/*
 * Supplies the news module's FragmentSupport. Reading isAttached asks the launcher to pin the hot
 * news widget, which can show a system prompt, so the getter has a side effect. isReady reports
 * whether such widgets already exist. createFragment returns a NewsFragment with the tag and key
 * in its arguments. requestState hands the callback to NewsCacheManager.
 */
package app.widget.pin

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import app.storage3.AppContextHolder
import app.module.core.model.ResultCallback
import app.fragment.DefaultFragmentSupport
import app.fragment.FragmentSupport
import app.module.core.service.log.info
import app.news.cache.NewsCacheManager
import app.hot.widget.HotWidgetUpdater
import app.ui.fragment.NewsFragment
import app.codec.base64.Base64Decoder
import app.util.text.TextHelpers
import base.text.StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/**
 * News module's [FragmentSupport]: pins the hot news widget, creates the news
 * fragment and loads the cached news state.
 */
class WidgetPinHost : FragmentSupport {

    override val isAttached: Boolean get() {
        val ctx: Context = AppContextHolder.getContext()
        // Pinning widgets needs API 26, so older devices report false without trying.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val manager: AppWidgetManager = HotWidgetUpdater.getAppWidgetManager(ctx)
        val provider = ComponentName(ctx, HotWidgetProvider::class.java)
        // A null callback means the launcher cannot pin widgets.
        val callback: PendingIntent? =
            if (manager.isRequestPinAppWidgetSupported) {
                // The callback wraps an empty Intent. FLAG_IMMUTABLE is needed on newer Android
                // versions, and FLAG_CANCEL_CURRENT replaces any earlier pending callback.
                PendingIntent.getBroadcast(
                    ctx, 0, Intent(),
                    PendingIntent.FLAG_CANCEL_CURRENT
                            or PendingIntent.FLAG_IMMUTABLE,
                )
            } else null
        if (callback == null) {
            DefaultFragmentSupport.INSTANCE.info(
                Base64Decoder.decodeWithKey(byteArrayOf(), 85),
                StringDecoder.decodeString(byteArrayOf(), 33),
            )
            return false
        }
        // Returns whether the launcher accepted the request, not whether the user placed the
        // widget.
        val result = manager.requestPinAppWidget(provider, null, callback)
        DefaultFragmentSupport.INSTANCE.info(
            StringDecoder.decodeString(byteArrayOf(), 31),
            Base64Decoder.decodeWithKey(byteArrayOf(), 168) + result,
        )
        return result
    }

    override fun createFragment(tag: Int, key: String): Fragment {
        // Starts from a bundle built from key, then stores tag and key under two decoded names.
        val bundle = TextHelpers.newBundleDecoded(byteArrayOf(), 0x8b, key).also {
            it.putInt(StringDecoder.decodeString(byteArrayOf(), 102), tag)
            it.putString(StringDecoder.decodeString(byteArrayOf(), 155), key)
        }
        val fragment = NewsFragment()
        fragment.setArguments(bundle)
        return fragment
    }

    override val isReady: Boolean get() =
        HotWidgetUpdater.hasActiveWidgets(AppContextHolder.getContext())

    override fun requestState(callback: ResultCallback<Boolean>) {
        NewsCacheManager.getInstance().load(callback)
    }
}
