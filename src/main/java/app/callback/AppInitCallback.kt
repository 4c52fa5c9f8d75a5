/*
 * Sets up app start-up: on creation it registers two activity lifecycle trackers and installs
 * shared objects, including two listeners on the RouterHolder singleton that react to boolean
 * changes. Both listeners first check AppProxy.INSTANCE.isStartAllowed, and when it is true they
 * only log and return. Otherwise, when the toggle listener gets false, it broadcasts one event and
 * refreshes AppReceiver. When the state listener gets false, it cancels and clears the
 * TaskScheduler queue under that object's lock and may then ask for a throttled refresh. The other
 * lifecycle hooks do nothing.
 */
package app.callback

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.debug.AppProxy
import app.debug.EventDispatcher
import app.ads.ActivityLifecycleTracker
import app.autosize.lifecycle.ActivityTracker
import app.lockscreen.kl.AppReceiver
import app.lockscreen.kl.SdkCheck
import app.message.queue.TaskScheduler
import app.cache.loader2.RouterHolder
import app.fragment.FragmentHolder
import app.image.view.loader.ImageViewLoader
import app.imageloader.ImageLoader
import app.widget.pin.WidgetPinHost
import app.cache.loader.listeners.OnStateListener
import app.cache.loader.listeners.OnToggleListener
import core.text.codec.ByteStringDecoder.StringDecoder.Base64Decoder
import core.ui.base.kit.util.log.Logger
import lib.strings.StringDecoder

class AppInitCallback : IAppCallback {

    override fun shouldDelayInit(): Boolean {
        return false
    }

    override fun onAttachContext(application: Application, context: Context) {
    }

    override fun onAppAttach(application: Application) {
    }

    override fun onCreate(application: Application) {
        // Both trackers then receive callbacks for every activity in the process, and nothing here
        // unregisters them.
        val activityLifecycleTracker = ActivityLifecycleTracker()
        application.registerActivityLifecycleCallbacks(activityLifecycleTracker)
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance.ActivityTrackerCallbacks())
        // Assigning a listener replaces any listener set earlier on the shared RouterHolder
        // instance.
        RouterHolder.getInstance().onToggleListener = AppStateCallback()
        RouterHolder.getInstance().onStateListener = TaskCleanupCallback()
        FragmentHolder.instance.value = WidgetPinHost()
        ImageLoader.instance.value = ImageViewLoader()
    }

    override fun getPriority(): Int {
        // This is one below Int.MAX_VALUE, so exactly one larger Int value remains.
        return Int.MAX_VALUE - 1
    }

    override fun onAppTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    /**
     * Acts only on a false value, and only when start is not allowed; a true value is ignored.
     */
    internal class AppStateCallback : OnToggleListener {
        override fun onValueChanged(value: Boolean) {
            if (AppProxy.INSTANCE.isStartAllowed) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), 137),
                    Base64Decoder.decode(byteArrayOf(), 39)
                )
                return
            }
            if (!value) {
                // XOR-chained bytes, undone from the last byte to the first
                val data = byteArrayOf()
                var pos = 13
                // Walking down from the highest index means each byte is combined with its lower
                // neighbour before that neighbour is changed itself.
                while (pos >= 1) {
                    val current = data[pos]
                    val prevPos = pos - 1
                    data[pos] = (current.toInt() xor data[prevPos].toInt()).toByte()
                    pos = prevPos
                }
                // The first byte has no predecessor, so it is combined with a fixed value instead.
                data[0] = (25 xor data[0].toInt()).toByte()
                val eventName = String(data, Charsets.UTF_8)
                val paramKey = Base64Decoder.decode(byteArrayOf(), 67)
                val paramValue = StringDecoder.decode(byteArrayOf(), 198)
                // The event carries a single key/value pair, and it is broadcast before the
                // refresh.
                EventDispatcher.broadcast(eventName, mapOf(
                    paramKey to paramValue,
                ))
                AppReceiver.getInstance().doRefresh()
            }
        }
    }

    /**
     * On false it cancels scheduled work; on true it only calls AppReceiver.getInstance().
     */
    internal class TaskCleanupCallback : OnStateListener {
        override fun onStateChanged(value: Boolean) {
            if (AppProxy.INSTANCE.isStartAllowed) {
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), 44),
                    Base64Decoder.decode(byteArrayOf(), 173)
                )
                return
            }

            if (value) {
                AppReceiver.getInstance()
            } else {
                // Locking TaskScheduler.INSTANCE keeps the cancel, snapshot and clear together
                // with respect to other code that locks the same object, so no task added in
                // between is left unmarked.
                synchronized(TaskScheduler.INSTANCE) {
                    // Handler.removeMessages drops every pending message whose what code is 1.
                    TaskScheduler.INSTANCE.getHandler().removeMessages(1)
                    // The queue is copied before clear() so that the loop can still reach the
                    // removed tasks.
                    val pendingTasks = TaskScheduler.INSTANCE.getQueue().toList()
                    TaskScheduler.INSTANCE.getQueue().clear()

                    for (task in pendingTasks) {
                        // The safe call skips null entries, and every other removed task gets
                        // state 3.
                        task?.state = 3
                    }
                }
                // This runs after the lock is released, so the refresh does not hold the
                // scheduler's monitor.
                if (SdkCheck.isSupported()) {
                    AppReceiver.getInstance().throttledRefresh()
                }
            }
        }
    }
}
