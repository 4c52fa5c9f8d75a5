/*
 * Listens to download progress for a speed test and publishes a throttled average speed to the
 * view model's speedResult. Failure publishes code -1 with the exception message. Failure and
 * finish both stop the view model's download manager when one is set, and closing resumes the
 * suspended caller with true.
 */
package app.networktest

import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder
import app.lifecycle.LifecycleOwner
import app.net.progress.ProgressListener
import app.netmonitor.util.LogHelper
import app.ui.common.model.Result2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class DownloadCallback(
    url: String,
    private val lastUpdateTime: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val listener: LifecycleOwner,
) : ProgressListener {
    override fun update(contentLength: Long, bytesRead: Long, elapsed: Long) {
        val currentTime = System.currentTimeMillis()
        // Throttles to one publish per 50 ms: with the last update at 1000 ms and now 1030 ms, 30
        // < 50 so the call returns. lastUpdateTime is a shared cell, so the stamp persists across
        // calls.
        if (currentTime - lastUpdateTime.element < 50) return
        lastUpdateTime.element = currentTime
        // The speed is averaged over the whole download, not the last interval: 2,000,000 bytes
        // read 4,000 ms after startTime gives 4.0 s and 500,000 bytes per second, which is
        // truncated to a Long when published.
        val totalCost = (currentTime - startTime) / 1000.0f
        val speed = bytesRead / totalCost
        LogHelper.instance.logDebug(
            StringDecoder.decodeString(
                data = byteArrayOf(),
                key = 0
            ), Base64Decoder.decodeWithKey(
                data = byteArrayOf(),
                key = 8
            )
                    + speed.toLong()
        )
        viewModel.speedResult.postValue(
            Result2(
                code = 0,
                message = StringDecoder.decodeString(
                    data = byteArrayOf(),
                    key = 121
                ), data = speed.toLong()
            )
        )
    }

    override fun onFailed(exception: Throwable) {
        LogHelper.instance.logDebug(
            Base64Decoder.decodeWithKey(
                data = byteArrayOf(),
                key = 145
            ), StringDecoder.decodeString(
                data = byteArrayOf(),
                key = 108
            )
        )
        viewModel.speedResult.setValue(
            Result2(
                code = -1,
                message = exception.message,
            )
        )
        viewModel.downloadManager?.stop()

    }

    override fun onClose() {
        // This is the only place this class resumes the continuation, so the awaiting caller
        // continues only after onClose.
        continuation.resumeWith(Result.success(true))
    }

    override fun onFinished(finished: Boolean) {
        LogHelper.instance.logDebug(
            StringDecoder.decodeString(
                data = byteArrayOf(),
                key = 195
            ),
            Base64Decoder.decodeWithKey(
                data = byteArrayOf(),
                key = 92
            )
        )
        viewModel.downloadManager?.stop()
    }

}
