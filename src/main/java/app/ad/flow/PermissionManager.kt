/*
 * Keeps the shared state of one ad-backed permission flow and the helpers its screens call.
 * Readiness, result code and pending calls are published as single-shot live events, and
 * awaitReady lets a coroutine poll the readiness event until it fires or time runs out. The
 * lateinit config supplies the extras map, step texts and flow key, so it must be assigned before
 * anything reads it. requestPermission checks ad availability for a permission and records that
 * check through SettingsWriter.
 */
package app.ad.flow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.ad.banner.BannerAd
import app.ad.banner.ItemBuilder
import app.base.presenter.PresenterView
import app.content.model.Choice
import app.content.model.ResultCallback2
import app.lifecycle.SingleLiveEvent
import app.lockscreen.kl.AppSettings
import app.popup.scene.flow.FlowParams
import app.scene.registry.Scene
import app.storage.prefs.SettingsWriter
import app.text.StringCodec
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean

class PermissionManager : PresenterView() {

    companion object {
        @JvmField
        val LOG_TAG: String

        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (34 xor bytes[0].toInt()).toByte()
            LOG_TAG = String(bytes, Charsets.UTF_8)
        }
    }

    val pendingCalls = SingleLiveEvent<List<Any>>()

    /**
     * Result code for this flow
     */
    val resultCode = SingleLiveEvent<Int>()

    /**
     * Ready
     */
    val readyState = SingleLiveEvent<Choice<Boolean>>()

    /**
     * Whether the activity has been dismissed
     */
    val dismissed = AtomicBoolean(false)

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateStore: Scene

    /**
     * Configuration
     */
    lateinit var config: FlowParams

    /**
     * Waits up to [awaitSecond] milliseconds for the ready state.
     */
    suspend fun awaitReady(awaitSecond: Long): Boolean {
        val logger = AppSettings.Companion.getInstance()
        val bytes = byteArrayOf()
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (58 xor bytes[0].toInt()).toByte()
        logger.log("$LOG_TAG ${String(bytes, Charsets.UTF_8)}$awaitSecond")
        // withTimeoutOrNull takes awaitSecond as milliseconds and yields null on expiry, which
        // becomes false; for 350 the loop checks near 0, 100, 200 and 300 ms, then returns false
        // if readyState is still unset.
        return withTimeoutOrNull(awaitSecond) {
            while (true) {
                if (readyState.value != null) {
                    return@withTimeoutOrNull true
                } else {
                    delay(100)
                }
            }
            @Suppress("UNREACHABLE_CODE")
            true
        } ?: false
    }

    /**
     * Runs the flow's steps in order, then hands [consumer] the result
     */
    operator fun invoke(consumer: ResultCallback2<Any?>) {
        // Because it runs in viewModelScope, the coroutine is cancelled when this ViewModel is
        // cleared, and invoke returns without waiting for it.
        viewModelScope.launch { PollingCoroutine(this@PermissionManager, consumer).run() }
    }

    /**
     * Response Parameters
     */
    fun getParams(): Map<String, String> {
        return config.buildExtras()
    }

    /**
     * Dismiss the activity
     */
    fun dismissActivity(activity: FragmentActivity) {
        // Only the first call flips the flag; later calls leave it true but still call finish.
        dismissed.compareAndSet(false, true)
        activity.finish()
    }

    /**
     * Params with the given action added
     */
    fun putParam(action: String):  Map<String, String> {
        // Adding the action to a copy leaves the map that buildExtras returned unchanged.
        val mutableMap = config.buildExtras().toMutableMap()
        mutableMap[StringCodec.decode(byteArrayOf(), 61)] = action
        return mutableMap
    }

    /**
     * If has description
     */
    fun hasDescription(): Boolean {
        // Null and empty both count as having no description.
        return !config.stepAd2.isNullOrEmpty()
    }

    /**
     * If has title
     */
    fun hasTitle(): Boolean {
        return !config.stepAd1.isNullOrEmpty()
    }

    /**
     * Checks whether ads are available for the permission and reports the request
     */
    fun requestPermission(activity: FragmentActivity, permission: String): Boolean {
        val hasAds = BannerAd.getInstance().hasAds(permission)
        val value = config.flowKey

        val str = if (hasAds) {
            StringCodec.decode(byteArrayOf(), 219)
        } else {
            StringCodec.decode(byteArrayOf(), 82)
        }
        // A fixed fallback is used when no item is registered for the permission.
        val popupAction = ItemBuilder.getInstance().findItem(permission)?.type ?: StringCodec.decode(byteArrayOf(), 61)
        // Records whether the activity was in the foreground (RESUMED) when the request was made.
        val atomicText =
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) StringCodec.decode(byteArrayOf(), 254) else StringCodec.decode(byteArrayOf(), 35)
        SettingsWriter.Companion.saveSettings(value, str, permission, popupAction, atomicText)
        // The result reports only ad availability, whatever the save did.
        return hasAds
    }
}
