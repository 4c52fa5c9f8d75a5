/*
 * Holds shared lock-screen state: a mutable flag, a lazily built watcher and a thread-safe
 * listener list. queryActive reads the current session's user config and reports whether the item
 * counts in its region list add up to more than zero, failing when no config exists.
 * recordTimestamp writes the current time, or zero, through MmkvStore.getLongValue(), the accessor
 * LongSubscriber reads from. isDisabled answers false on every call.
 */
package app.lockscreen.kl

import ads.config.model.AppSettings
import android.content.Context
import android.content.Intent
import app.base.core.di.component.holder.AppRegistry
import app.config.online.SessionManager
import app.splash.storage.MmkvStore
import com.tz.gg.zz.lock.LockScreenWatcher
import java.util.concurrent.CopyOnWriteArrayList
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

object LockScreenController {

    // decoded in place: each byte is chained with the previous one, the first with the key
    val name = byteArrayOf().let { bytes ->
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


    fun queryActive(): Single<Boolean> {
        val cfg = SessionManager.instance.getSession()?.getUserConfig()
        // With no session or no user config, the source is an error observable, so the returned
        // Single fails with a NullPointerException instead of emitting.
        val source: Observable<AppSettings> = when (cfg) {
            null -> {
                val bytes = byteArrayOf()
                for (i in 22 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (193 xor bytes[0].toInt()).toByte()
                ObservableError(
                    Functions.justSupplier<Throwable>(
                        NullPointerException(String(bytes, Charsets.UTF_8))
                    )
                )
            }

            else -> ObservableJust(cfg)
        }
        // Takes element 0 with no default value: the just source yields the config, which
        // ActiveItemCounter maps to a Boolean, and the error source passes its failure through.
        return ObservableElementAtSingle(source, 0L, null).map(ActiveItemCounter)
    }

    fun recordTimestamp(resetToZero: Boolean) {
        // When resetToZero is true, 0 is stored instead of the clock; otherwise the current epoch
        // milliseconds are stored.
        val now = if (resetToZero) 0L else System.currentTimeMillis()
        MmkvStore.getLongValue().setLongValue(now)
    }

    fun isDisabled(): Single<Boolean> =
        Single.just(false)

    object LockScreenWatcherFactory : (() -> LockScreenWatcher) {
        // Builds the watcher from the application that AppRegistry's base component supplies.
        override fun invoke(): LockScreenWatcher =
            LockScreenWatcher(AppRegistry.baseAppComponent.application())
    }

    fun interface LockScreenListener {
        fun onScreenEvent(context: Context, intent: Intent)
    }

    object ActiveItemCounter : Function<AppSettings, Boolean> {

        override fun apply(settings: AppSettings): Boolean {
            // Example: region counts 2, 0 and -1 add up to 1, which gives true; a null or empty
            // region list leaves the total at 0, which gives false.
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
