/*
 * Provides two static entry points used by the listener, one for reporting ad events and one for
 * launching the ad screen. trackAdEvent builds a three-entry string map from the content's
 * description and locale and the caller's status, then broadcasts it under a decoded event name.
 * openAdActivity first checks the state of the host activity. Only then does it build a
 * LaunchConfig and call AdLaunchHelper.openAd. Each AdStatus result is passed to AdStatusConsumer,
 * which only logs it.
 */
package app.ad.launch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.display.AdLaunchHelper
import app.codec.base64.Decryptor
import app.content.model.ResultCallback2
import app.crash.report.LogUtils
import app.debug.EventDispatcher
import app.registry.model.ContentInfo
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import strings.decode.BalancedGroup

object AdLauncher {

    init {
        // The decoded value is thrown away, so this call only runs once when the object is first
        // used.
        BalancedGroup.decode(byteArrayOf(), 54)
    }

    @JvmStatic
    fun trackAdEvent(content: ContentInfo, status: String) {
        val eventData = mutableMapOf<String, String>()
        // A null description is stored as an empty string, so every value in the map is non-null.
        eventData[Decryptor.decodeWithKey(byteArrayOf(), 83)] = content.description ?: ""
        eventData[Decryptor.decodeWithKey(byteArrayOf(), 30)] = content.locale
        eventData[BalancedGroup.decode(byteArrayOf(), 55)] = status
        EventDispatcher.broadcast(Decryptor.decodeWithKey(byteArrayOf(), 117), eventData)
    }

    @JvmStatic
    fun openAdActivity(context: Context) {
        if (context !is FragmentActivity) {
            // The warning message includes the rejected context itself. The method stops here
            // because the lifecycle check below needs a FragmentActivity.
            LogUtils.logWarning(
                Decryptor.decodeWithKey(byteArrayOf(), 45),
                Decryptor.decodeWithKey(byteArrayOf(), 128) + context + Decryptor.decodeWithKey(byteArrayOf(), 69)
            )
            return
        }
        // Only a resumed activity that is neither finishing nor destroyed goes on to launch. Any
        // other state returns quietly without logging.
        if (context.isDestroyed || context.isFinishing || context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Undo the chained XOR obfuscation of the bytes
        val bytes = byteArrayOf()
        var i = 8
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (241 xor bytes[0].toInt()).toByte()
        val options = AdActivity.LaunchConfig(String(bytes, Charsets.UTF_8))
        // The config is switched to disabled before it reaches AdLaunchHelper.
        options.enabled = false
        // showDialog is true, and results go to the shared AdStatusConsumer, not to the caller.
        AdLaunchHelper.openAd(context, options, showDialog = true, callback = AdStatusConsumer)
    }

    object AdStatusConsumer : ResultCallback2<AdStatus> {
        /**
         * Each status is logged as a warning, appended after two decoded prefixes. No other action
         * is taken.
         */
        override fun accept(status: AdStatus) {
            val tag = BalancedGroup.decode(byteArrayOf(), 95)
            // Undo the chained XOR obfuscation of the bytes
            val bytes = byteArrayOf()
            var i = 12
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (237 xor bytes[0].toInt()).toByte()
            LogUtils.logWarning(
                tag,
                String(bytes, Charsets.UTF_8) + Decryptor.decodeWithKey(byteArrayOf(), 92) + status
            )
        }
    }
}
