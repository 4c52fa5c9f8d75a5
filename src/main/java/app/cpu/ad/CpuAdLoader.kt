/*
 * Loads Baidu content-feed ad data through NativeCPUManager and hands each load result to a
 * waiting Rx observable. Callers queue a CpuAdObservable in pendingRequests and subscribe to it.
 * Each SDK callback, whether loaded or error, removes the oldest queued observable and pushes the
 * list or the error to its current subscriber. Results pair with requests only by order, so
 * requests must be queued in the same order the SDK answers them.
 */
package app.cpu.ad

import android.content.Context

import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

import java.util.LinkedList

import app.codec.strings.core.decode.StringDecoder
import app.util.text.TextHelpers
import app.repository.core.common.logging.support.AppLogger
import strings.cipher.StringCipher

class CpuAdLoader(val context: Context, val slotId: String) {

    val logger: AppLogger.Logger
        get() = AppLogger.getInstance(StringDecoder.decode(byteArrayOf(), 127))

    /**
     * Starts at 1, and pageIndex reads and writes this same value.
     */
    var requestCount: Int = 1

    // The manager, the page counter and the log under the names that the feed's ad source (AdGridPart) uses.
    var pageIndex: Int by this::requestCount

    fun nativeManager(): NativeCPUManager = cpuManager

    fun logger(): AppLogger.Logger = logger
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    // Observables waiting for a load result, served in FIFO order
    val pendingRequests: LinkedList<CpuAdObservable> = LinkedList()

    /**
     * Lazy, so the manager is built on first use, after adListener (declared below) has been
     * initialized; an eager initializer here would pass a null listener. The two permission flags
     * are set once, at that first access.
     */
    val cpuManager: NativeCPUManager by lazy {
        NativeCPUManager(context, slotId, adListener).also {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    val adListener = object : NativeCPUManager.CPUAdListener {

        override fun onVideoDownloadSuccess() {
            // no-op
        }

        override fun onVideoDownloadFailed() {
            logger.error(StringCipher.decode(byteArrayOf(), 143))
        }

        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            logger.info(StringCipher.decode(byteArrayOf(), 237) + list.size)

            // An empty result still answers one queued request, with a fresh empty list, so the
            // queue stays in step with SDK responses.
            if (list.isEmpty()) {
                pollPending()?.deliver(emptyList())
                return
            }

            val observable = pollPending()
            observable?.deliver(list)
        }

        override fun onExitLp() {
            logger.debug(StringCipher.decode(byteArrayOf(), 176))
        }

        override fun onAdError(message: String?, code: Int) {
            val slotId = slotId
            // One message combines the SDK message, the code and the slot id; it is logged and
            // also used to fail the oldest pending request.
            val msg = buildString {
                TextHelpers.appendDecodedString(byteArrayOf(), 10, this, message)
                TextHelpers.appendDecodedInt(byteArrayOf(), 207, this, code)
                append(StringCipher.decode(byteArrayOf(), 5)).append(slotId)
            }

            logger.error(msg)

            val observable = pollPending()
            observable?.deliver(BaiduAdException(msg))
        }

        override fun onDisLikeAdClick(reason: Int, extra: String?) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 195))
        }
    }

    init {
        logger.debug(StringDecoder.decode(byteArrayOf(), 100) + slotId + ")")
    }

    /**
     * Takes the oldest waiting observable under the queue's lock. On an empty queue this returns
     * null and logs a warning, and the caller then drops the SDK result.
     */
    private fun pollPending(): CpuAdObservable? {
        val pending = synchronized(pendingRequests) {
            try {
                pendingRequests.poll()
            } catch (ex: Exception) {
                null
            }
        }
        if (pending == null) {
            logger.warn(StringCipher.decode(byteArrayOf(), 92))
        }
        return pending
    }

    typealias PendingLoad = CpuAdObservable

    class CpuAdObservable : Observable<List<IBasicCPUData>>() {

        var emitter: CpuAdDisposable? = null

        /**
         * Each subscription replaces emitter, so only the latest subscriber receives the result.
         */
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val disposable = CpuAdDisposable(observer)
            observer.onSubscribe(disposable)
            emitter = disposable
        }

        /**
         * Emits one list, then completes. A result that arrives before subscribe or after dispose
         * is discarded, and since the observable has already left the queue, it never gets another
         * result.
         */
        fun deliver(list: List<IBasicCPUData>) {
            val current = emitter
            if (current == null || current.isDisposed) return
            current.observer.onNext(list)
            current.observer.onComplete()
        }

        fun deliver(error: Throwable) {
            val current = emitter
            if (current == null || current.isDisposed) return
            current.observer.onError(error)
        }

        inner class CpuAdDisposable(val observer: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {
            override fun run() {
                // no-op
            }

            /**
             * Disposing only marks the disposable as disposed, which deliver checks; no SDK
             * request is cancelled.
             */
            override fun onDispose() {
                // no-op
            }
        }
    }
}
