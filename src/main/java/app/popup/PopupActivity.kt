/*
 * Hosts a popup page whose content fragment and window options are read from AppRepository using
 * keys from PopupKeys. onCreate cancels the newest task on the TaskQueue stack and tracks the
 * creation. If the intent has no key, it finishes at once; otherwise findDataAndShow fills the
 * layout fields, styles the window and adds the fragment. onResume applies those fields to the
 * window through layoutUpdater and, after a delay, has the lazily built KHReceiver observe the
 * lifecycle. The page closes through closeWithAnimation or onEvent, and onDestroy cancels the
 * serial carried in the intent.
 */
package app.popup

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import app.welteren.KotsHost
import core.lib.base.app.log.LogHelper.AppLogger
import core.lib.base.app.page.common.AppRepository
import com.core.client.app.base.helper.GuardedRunnable
import core.lib.base.app.page.host.UnlockHost
import core.lib.base.codec.bytes.ByteDecoder
import core.popup.impl.page.config.PageNames
import core.popup.impl.page.config.PopupDismissEvent
import core.popup.impl.page.config.PopupKeys
import core.popup.impl.page.content.callback.HostStopListener
import core.popup.impl.page.record.serial.PopupSerials
import app.debug.EventDispatcher
import core.popup.impl.task.extras.IntentHelper
import app.async.TaskQueue
import core.text.bytes.impl.ByteStrings
import core.text.codec.impl.strings.StringDecoder
import org.greenrobot.eventbus.EventBus as MessageBus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.text.TextDecoder

open class PopupActivity : UnlockHost(), KHReceiver.Listener, KotsHost, IOutApp {

    /**
     * These defaults hold only until findDataAndShow overwrites them, or when a key is absent from
     * the repository; fullScreen picks the window height in layoutUpdater and finishOnBack decides
     * whether the back key closes the page.
     */
    var fullScreen = false
    var keepScreenOn = false
    var dimBackground = true
    var finishOnBack = false
    var contentFragment: Fragment? = null
    var pageTitle = ""

    /**
     * Animation resource ids passed to overridePendingTransition, where 0 means no animation;
     * enterAnimation is used when the fragment is shown and exitAnimation by closeWithAnimation.
     */
    var enterAnimation = 0
    var exitAnimation = 0
    var gravity = Gravity.CENTER
    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0

    /**
     * Built on first access, which happens in the delayed block started by onResume, so the
     * receiver does not exist before the first resume.
     */
    val receiverLazy = lazy { KHReceiver(StringDecoder.decode(byteArrayOf(), 230), this@PopupActivity) }

    // Applies size, gravity and padding to the window.
    val layoutUpdater = object : GuardedRunnable() {
        override fun execute() {
            // Returns without effect if the activity has no window yet.
            val win = window ?: return

            // Width is always MATCH_PARENT; only the height switches between the whole screen and
            // the content's own height.
            if (fullScreen) {
                win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            } else {
                win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }

            win.setGravity(gravity)

            win.decorView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Starts true; isKotsShown reads and writes through this flag, so the value is seen at once by
     * any thread.
     */
    val kotsShownFlag = AtomicBoolean(true)

    override var isKotsShown: Boolean
        get() = kotsShownFlag.get()
        set(value) = kotsShownFlag.set(value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val queue = TaskQueue.getInstance()
        AppRepository.getInstance().setCurrent(TextDecoder.decode(byteArrayOf(), 166))

        // Cancel the most recent pending task, if any.
        val last = try {
            queue.stack.pop()
        } catch (e: Exception) {
            null
        }
        if (last != null) {
            last.job.cancel()
        }

        val createBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(createBytes, 110)
        AppLogger.log(String(createBytes))

        val createEventBytes = byteArrayOf()
        EventDispatcher.trackEvent(
            ByteStrings.decodeToString(createEventBytes, 107, createEventBytes, Charsets.UTF_8),
            buildArgs()
        )

        // Without a key in the intent nothing is read from the repository; the page logs and
        // finishes before showing anything.
        if (IntentHelper.getKey(intent).isEmpty()) {
            val missingBytes = byteArrayOf()
            ByteDecoder.decodeInPlace(missingBytes, 99)
            AppLogger.log(String(missingBytes))
            finish()
        } else {
            AppRepository.getInstance()
            // A missing or non-String value leaves the title empty, and buildArgs then uses its
            // fallback value.
            pageTitle = AppRepository.getInstance().get(PopupKeys.pageTitleKey) as? String ?: ""

            findDataAndShow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // cancelBySerial receives -1 when the intent carries no serial; the call is skipped only
        // when intent is null.
        intent?.getIntExtra(PopupSerials.EXTRA_SERIAL, -1)?.let { PopupSerials.cancelBySerial(it) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key never reaches super.onKeyDown, so it closes the page only when finishOnBack
        // is set and is otherwise ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (finishOnBack) {
                closeWithAnimation()
            }

            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Run on every resume, so window size, gravity and padding are reapplied after returning
        // to the page.
        layoutUpdater.run()

        lifecycleScope.launch {
            // If the activity is destroyed within these 500 ms, lifecycleScope cancels the block
            // and the receiver is not created.
            delay(500L)

            receiverLazy.value.observeLifecycle(this@PopupActivity)
        }
    }

    override fun onStop() {
        super.onStop()

        AppLogger.log(StringDecoder.decode(byteArrayOf(), 38))

        // Only a fragment that is visible and implements HostStopListener is told that the host
        // stopped.
        contentFragment?.run {
            if (isVisible) {
                if (this is HostStopListener) {
                    onHostStopped()
                }
            }
        }
    }

    /**
     * The safe cast gives null both for a missing key and for a value of another type, so each
     * caller's elvis default covers both; for example, an Int stored under keepScreenOnKey reads
     * as null and becomes false.
     */
    private inline fun <reified T> readValue(key: String): T? =
        AppRepository.getInstance().get(key) as? T

    private fun findDataAndShow() {
        val fragment = readValue<Fragment>(PopupKeys.fragmentKey)

        keepScreenOn = readValue<Boolean>(key = PopupKeys.keepScreenOnKey) ?: false
        finishOnBack = readValue<Boolean>(key = PopupKeys.finishOnBackKey) ?: false
        dimBackground = readValue<Boolean>(key = PopupKeys.dimBackgroundKey) ?: true

        enterAnimation = readValue<Int>(PopupKeys.enterAnimationKey) ?: 0
        exitAnimation = readValue<Int>(PopupKeys.exitAnimationKey) ?: 0

        gravity = readValue<Int>(PopupKeys.gravityKey) ?: Gravity.CENTER
        paddingLeft = readValue<Int>(PopupKeys.paddingLeftKey) ?: 0
        paddingRight = readValue<Int>(PopupKeys.paddingRightKey) ?: 0
        paddingTop = readValue<Int>(PopupKeys.paddingTopKey) ?: 0
        paddingBottom = readValue<Int>(PopupKeys.paddingBottomKey) ?: 0

        fullScreen = readValue<Boolean>(PopupKeys.fullScreenKey) ?: false

        if (fragment != null) {
            contentFragment = fragment

            // Only the enter animation is set; 0 for the outgoing screen means it leaves without
            // animation.
            overridePendingTransition(enterAnimation, 0)

            if (dimBackground) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                // On the 0 (no dim) to 1 (fully dark) scale, this darkens what lies behind the
                // popup by three quarters.
                window.setDimAmount(0.75f)
            }

            // Hides the navigation bar in immersive mode through the window attributes.
            window.attributes = window.attributes.apply {
                systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
            }

            supportFragmentManager.run {
                // The tag lookup keeps a second copy from being added when the fragment manager
                // already holds a fragment under that tag, such as after the activity is
                // recreated.
                StringDecoder.decode(byteArrayOf(), 182).let { tag ->
                    val lastFragment = findFragmentByTag(tag)
                    if (lastFragment == null) {
                        beginTransaction().apply {
                            add(android.R.id.content, fragment, tag)
                        }.commit()
                    }
                }
            }

            val showBytes = byteArrayOf()
            EventDispatcher.trackEvent(
                ByteStrings.decodeToString(showBytes, 22, showBytes, Charsets.UTF_8),
                buildArgs()
            )
        } else {
            // With no fragment stored, the failure is tracked, an extra event fires when the title
            // matches PageNames.watchedTitle, and the page closes.
            val errorBytes = byteArrayOf()
            EventDispatcher.trackEvent(
                ByteStrings.decodeToString(errorBytes, 9, errorBytes, Charsets.UTF_8),
                buildArgs()
            )

            if (pageTitle == PageNames.watchedTitle) {
                val noElementBytes = byteArrayOf()
                ByteDecoder.decodeInPlace(noElementBytes, 66)
                EventDispatcher.trackSimpleEvent(String(noElementBytes))
            }

            closeWithAnimation()
        }
    }

    /**
     * Finishes with no exit animation, unlike closeWithAnimation; the isFinishing check makes a
     * repeated event do nothing.
     */
    override fun onEvent(name: String) {
        AppLogger.log(TextDecoder.decode(byteArrayOf(), 103))

        if (!isFinishing) {
            finish()

            overridePendingTransition(0, 0)
        }
    }

    /**
     * Builds the one-entry map sent with every tracking call, using the page title as the value or
     * a fallback value when the title is empty.
     */
    fun buildArgs(): Map<String, String> {
        val titleArgs =
            pageTitle.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 148)

        return mapOf(StringDecoder.decode(byteArrayOf(), 243) to titleArgs)
    }

    /**
     * Also reached from the back key and from findDataAndShow when no fragment is found; with
     * exitAnimation at 0 the page closes without animation.
     */
    override fun closeWithAnimation() {
        finish()

        overridePendingTransition(0, exitAnimation)
    }

    override fun onDismiss() {

    }

    override fun reportDismiss() {
        // Posts a PopupDismissEvent to the default EventBus only while a content fragment is set;
        // with none, nothing is posted.
        contentFragment?.run {
            MessageBus.getDefault().post(PopupDismissEvent())
        }
    }

    override fun popupType(): Int {
        return 2
    }
}
