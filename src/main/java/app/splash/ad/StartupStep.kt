/*
 * Starts the splash ad flow as one guarded startup step: it logs the step, resets a network
 * session and registers a completion callback on the shared coordinator. When that callback fires,
 * it decrements the shared pending counter and then runs onComplete, letting the startup sequence
 * move on. Observers and the load coroutine are attached only when a stored flag is unset.
 */
package app.splash.ad

import androidx.lifecycle.lifecycleScope
import app.ad.banner.ItemBuilder
import app.codec.ByteDecoder
import app.codec.StringDecoder
import app.content.model.ResultCallback2 as ResultCallback
import app.debug.AppLogger
import com.core.client.app.base.helper.GuardedRunnable
import app.network.NetworkGate
import app.debug.AppProxy
import app.guard.core.FeatureFlags
import app.config.online.SessionManager
import app.splash.coordinator.AdEventObserver
import app.splash.coordinator.AdStateObserver
import app.splash.coordinator.SplashAdCoordinator
import app.data.kvlite.KvPrefs
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class StartupStep(
    val host: SimpleStartupActivity.StepCallback,
    val pendingCount: AtomicInteger,
    val onComplete: Runnable,
) : GuardedRunnable() {

    override fun execute() {
        AppLogger.getInstance().info(StringDecoder.decodeString(byteArrayOf(), 68) + host.step.describe() + StringDecoder.decodeString(byteArrayOf(), 136))
        NetworkGate.resetSession(StringDecoder.decodeString(byteArrayOf(), 19))
        val coordinator = SplashAdCoordinator.instance
        val activity = host.activity
        val consumer = object : ResultCallback<Boolean> {
            override fun accept(value: Boolean) {
                // The decrement runs before onComplete, so the completion action sees the lowered
                // count; each further call decrements again.
                pendingCount.decrementAndGet()
                onComplete.run()
            }
        }
        // Stored on the singleton coordinator, replacing any callback set by an earlier run of
        // this step.
        coordinator.pendingCallback = consumer
        val snapshot = FeatureFlags
        KvPrefs.putBoolean(StringDecoder.decodeString(byteArrayOf(), 226), false)
        // 标记未设置时监听广告状态并在页面作用域内开始加载
        if (!coordinator.getBoolean(ByteDecoder.decodeWithKey(byteArrayOf(), 237), false)) {
            // Both observers use the activity as lifecycle owner, so they stop receiving updates
            // once it is destroyed.
            ItemBuilder.getDefaultInstance().pendingHolders.observe(activity, AdStateObserver(coordinator))
            SessionManager.pendingHolders.observe(activity, AdEventObserver(coordinator))
            // The job is kept on the coordinator and, living in lifecycleScope, is cancelled when
            // the activity is destroyed.
            coordinator.scopeJob = activity.lifecycleScope.launch { coordinator.load() }
            StringDecoder.decodeString(byteArrayOf(), 81)
            AppProxy.runPendingStart()
        }
    }
}
