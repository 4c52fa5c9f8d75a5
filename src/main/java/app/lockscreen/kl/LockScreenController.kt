package app.lockscreen.kl

import ads.config.model.AppSettings
import android.content.Context
import android.content.Intent
import app.common.core.di.AppRegistry
import app.config.online.SessionManager
import app.splash.storage.MmkvStore
import com.tz.gg.zz.lock.LockScreenWatcher
import java.util.concurrent.CopyOnWriteArrayList
import oo0O0o.o00o00o.o00o00o.o0oOOo.o0O00OOo
import oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo.OooOOO
import oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo.o0O0o_2
import oo0O0o.o00o00o.o00o00o.oOoOo0O0.oOoOo0O0.o0oOOo.o0o0O0oo
import oo0O0o.o00o00o.o00o00o.ooooOOo.OOO0000_2
import oo0O0o.o00o00o.o00o00o.ooooOOo.oo000OOo_2

object LockScreenController {

    // decoded in place: each byte is chained with the previous one, the first with the key
    private val name = byteArrayOf().let { bytes ->
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (115 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val label: String = byteArrayOf().let { bytes ->
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (117 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    var enabled = true

    @JvmField
    val watcherProvider: Lazy<LockScreenWatcher> = lazy(LockScreenWatcherFactory)

    @JvmField
    val listeners = CopyOnWriteArrayList<LockScreenListener>()


    fun queryActive(): oo000OOo_2<Boolean> {
        val cfg = SessionManager.instance.getSession()?.getUserConfig()
        val source: OOO0000_2<AppSettings> = when (cfg) {
            null -> {
                val bytes = byteArrayOf()
                for (i in 22 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (193 xor bytes[0].toInt()).toByte()
                OooOOO(
                    oo0O0o.o00o00o.o00o00o.oOoOo0O0.ooooOOo.o00o00o.o0O00OOo<Any, Throwable>(
                        NullPointerException(String(bytes, Charsets.UTF_8))
                    )
                )
            }

            else -> o0O0o_2(cfg)
        }
        return o0o0O0oo(source, 0L, null).o000oooO(ActiveItemCounter)
    }

    fun recordTimestamp(resetToZero: Boolean) {
        val now = if (resetToZero) 0L else System.currentTimeMillis()
        MmkvStore.getLongValue().setLongValue(now)
    }

    fun isDisabled(): oo000OOo_2<Boolean> =
        oo000OOo_2.oOoOo0O0(false)

    object LockScreenWatcherFactory : (() -> LockScreenWatcher) {
        override fun invoke(): LockScreenWatcher =
            LockScreenWatcher(AppRegistry.baseAppComponent.application())
    }

    fun interface LockScreenListener {
        fun onScreenEvent(context: Context, intent: Intent)
    }

    object ActiveItemCounter : o0O00OOo<AppSettings, Boolean> {

        override fun apply(settings: AppSettings): Boolean {
            var total = 0
            settings.getRegion()?.let { list ->
                for (item in list) {
                    total = total + item.getCount()
                }
            }
            return total > 0
        }
    }
}
