/*
 * Holds at most one countdown job, which waits on the main dispatcher and then calls the
 * subclass's onTimeout. Subclasses call startTimer to begin or restart it and cancelTimer to stop
 * it.
 */
package ad.listener.events

import com.app.base.ad.core.AdLogger
import com.app.base.ad.log.info
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 广告超时
 */
abstract class TimeoutCallback {

    // 内部协程计时器
    private var timerJob: Job? = null

    /**
     * 启动超时计时器
     * @param timeoutMs 超时毫秒数
     */
    fun startTimer(timeoutMs: Long) {
        AdLogger.info(Base64Decoder.decodeWithKey(byteArrayOf(), 179), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 248) + timeoutMs)
        // Any earlier countdown is cancelled first, so only the latest call can fire. A timeout of
        // zero or less leaves no timer running.
        timerJob?.cancel()
        if (timeoutMs <= 0) return
        // GlobalScope ties the job to no lifecycle, so it runs until it finishes or is cancelled,
        // and onTimeout runs on the main thread.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMs)
            AdLogger.info(Base64Decoder.decodeWithKey(byteArrayOf(), 117), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 12))
            onTimeout()
        }
    }

    /**
     * 取消超时计时器
     */
    fun cancelTimer() {
        // Returns quietly when no timer is held. Clearing the field afterwards turns repeated
        // calls into no-ops.
        if (timerJob == null) return
        AdLogger.info(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 212), swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 217))
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * 超时处理
     */
    abstract fun onTimeout()
}
