/*
 * Adds each update's bytesRead to shared counters, adding done to elapsed only when bytesRead
 * equals contentLength. It then forwards the totals to the manager's listener and skips the
 * listener when it is null.
 */
package app.networktest

import app.net.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

/**
 * 下载进度监听器：累计进度后转发给 NetworkDownloadManager 的监听器。
 */
class DownloadProgressListener(
    val manager: NetworkDownloadManager,
    val downloaded: Ref.LongRef,
    val elapsed: Ref.LongRef
) : ProgressListener {
    override fun onClose() {}

    override fun onFinished(done: Boolean) {
        manager.progressListener?.onFinished(done)
    }

    override fun onFailed(e: Throwable) {
        manager.progressListener?.onFailed(e)
    }

    override fun update(bytesRead: Long, contentLength: Long, done: Long) {
        downloaded.element += bytesRead
        if (bytesRead == contentLength) {
            elapsed.element += done
        }
        // With both counters at zero, updates (100, 300, 20) and then (300, 300, 50) forward
        // downloaded 100 and then 400, with elapsed 0 and then 50.
        manager.progressListener?.update(bytesRead, downloaded.element, elapsed.element)
    }
}
