/*
 * Keeps a weak registry of live activities and a count of started ones by listening to application
 * lifecycle callbacks, and can finish the tracked activities in bulk. Create and destroy callbacks
 * add and remove entries in a WeakHashMap, so activities that are garbage collected without a
 * destroy callback drop out on their own. Start and stop adjust a counter; when the last started
 * activity stops, the tracker marks the app as backgrounded and logs, and the next resume clears
 * that flag. Nothing is tracked until register is called on the Application with the lazily
 * created shared instance.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.lib.core.ui.PersistentActivity
import app.base.lib.core.util.log.AppLogger
import app.device.rom.check.RomChecks
import app.support.text.codec.impl.TextDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import strings.runtime.StringDecoder

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private val aliveActivities = WeakHashMap<Activity, String>(16)
    /**
     * Evaluated once, on the first background transition, and reused after that.
     */
    private val romCheck: Lazy<Boolean> = lazy { RomChecks.isMatchingRom() }

    @Volatile
    private var active: Boolean = true
    private var startedCount: Int = 0
    private var inBackground: Boolean = false

    fun register(application: Application) {
        // Unregistering first keeps a repeated register call from adding this listener twice,
        // which would double every count.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        aliveActivities[activity] = activity::class.java.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        aliveActivities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
            AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 59))
                .debug(StringDecoder.decode(byteArrayOf(), 64))
            AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 114))
                .debug(StringDecoder.decode(byteArrayOf(), 78) + romCheck.value + TextDecoder.decode(byteArrayOf(), 50) + active)
            if (romCheck.value) {

            }
        }
    }

    fun finishActivities(keepPersistent: Boolean) {
        val tracked = aliveActivities.keys
        AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 71))
            .debug(StringDecoder.decode(byteArrayOf(), 230) + tracked.size)
        if (tracked.isEmpty()) return

        // Iterates a snapshot, so entries leaving the weak map during the loop cannot disturb
        // iteration.
        val doFinish = tracked.toList()
        for (activity in doFinish) {
            if (keepPersistent && activity is PersistentActivity) {
                AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 96))
                    .debug(TextDecoder.decode(byteArrayOf(), 181) + activity)
                continue
            }
            // IBase 구현체는 IOutApp일 때만 종료
            if (activity is IBase && activity !is IOutApp) continue
            AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 9))
                .info(StringDecoder.decode(byteArrayOf(), 120) + activity.javaClass.name)
            activity.finish()
            // A zero transition pair suppresses the closing animation.
            activity.overridePendingTransition(0, 0)
        }
        // On ROMs flagged by needsFinishDelay the calling thread blocks for 500 ms after
        // requesting the finishes; an interrupt just ends the wait early.
        if (RomChecks.needsFinishDelay()) {
            AppLogger.withTag(StringDecoder.decode(byteArrayOf(), 254))
                .debug(StringDecoder.decode(byteArrayOf(), 19))
            try {
                Thread.sleep(500L)
            } catch (_: InterruptedException) {
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    companion object {
        private val instance: Lazy<ActivityTracker> = lazy { ActivityTracker() }

        init {
            TextDecoder.decode(byteArrayOf(), 50)
        }

        fun getInstance(): ActivityTracker = instance.value
    }
}
