/*
 * Registers the lock-screen feature with ARouter under its route path and implements KL by
 * delegating to LockScreenController for the watcher and the enabled flag. init installs a FeedApi
 * in NavConfig only when a context is given. saveActive stores its flag in KvPrefs under a key
 * that is decoded again on each call.
 */
package app.lockscreen.kl

import android.content.Context
import app.data.kvlite.KvPrefs
import app.fragment.route.NavConfig
import app.lockscreen.watcher.ScreenWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.kl.KL
import com.tz.gg.zz.lock.LockScreenWatcher

@Route(path = "/kls/kl")
class LockScreenModule : KL {

    override fun init(context: Context?) {
        // 初始化

        context?.applicationContext?.let {
            NavConfig.feedApi = FeedApi()
        }
    }

    override fun saveActive(isActive: Boolean) {
        val prefs = KvPrefs
        // Each byte is chained with the previous one, the first with a fixed key.
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (197.toByte().toInt() xor bytes[0].toInt()).toByte()
        prefs.putBoolean(String(bytes, Charsets.UTF_8), isActive)
    }

    override fun getWatcher(): ScreenWatcher {
        // The cast throws if the provider holds a different ScreenWatcher type.
        return (LockScreenController.watcherProvider.value as LockScreenWatcher)
    }

    override fun isEnabled(): Boolean {
        return LockScreenController.enabled
    }

}
