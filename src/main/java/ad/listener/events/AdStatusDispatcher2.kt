/*
 * Holds the shared state for ad status reporting and routes each status to the main thread. A
 * subclass calls dispatchStatus, which wraps the status, this object and a message in an
 * AdStatusDispatcher. That dispatcher runs at once when the caller is on the main thread, and is
 * otherwise posted through mainHandler. The AtomicBoolean flags and startTime belong to each
 * instance, and elapsedSinceStart measures from construction.
 */
package ad.listener.events

import android.os.Handler
import android.os.Looper
import app.text.codec.core.impl.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdStatusDispatcher2 : AdBase() {
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    val startTime: Long = System.currentTimeMillis()

    init {
        // Evaluated but not kept.
        val status = AdStatus.NORMAL
    }

    val closedFlag: AtomicBoolean = AtomicBoolean(false)
    val clickedFlag: AtomicBoolean = AtomicBoolean(false)
    val showSucceededFlag: AtomicBoolean = AtomicBoolean(false)

    // The same flag under the name that AdStatusDispatcher reads it by.
    @JvmField
    val ordinalTwoReported: AtomicBoolean = showSucceededFlag

    val rewardedFlag: AtomicBoolean = AtomicBoolean(false)
    var showFailedFlag: AtomicBoolean = AtomicBoolean(false)
    var errorFlag: AtomicBoolean = AtomicBoolean(false)
    var showedFlag: AtomicBoolean = AtomicBoolean(false)
    var loadedFlag: AtomicBoolean = AtomicBoolean(false)
    var pausedFlag: AtomicBoolean = AtomicBoolean(false)

    open fun checkStatus(
        status: AdStatus,
        message: String,
    ) {}

    /**
     * For example, a startTime of 1000 and a current time of 4500 give 3500 ms.
     */
    fun elapsedSinceStart(): Long = System.currentTimeMillis() - startTime

    // Delivers the status on the main thread, directly when already there.
    fun dispatchStatus(
        status: AdStatus,
        message: String = "",
    ) {
        val dispatcher =
            AdStatusDispatcher(
                status,
                this,
                message,
            )
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher.accept(true)
        } else {
            mainHandler.post(
                AcceptTrueTask(dispatcher),
            )
        }
    }

    companion object {
        init {
            TextDecoder.decode(
                byteArrayOf(),
                77,
            )
        }
    }
}
