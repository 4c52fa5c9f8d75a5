/*
 * A suspending function object that waits 5,000 ms, logs a debug message and then stops the view
 * model's download manager, returning null if no manager is set.
 */
package app.networktest

import app.codec.base64.Base64Decoder
import app.netmonitor.util.LogHelper
import kotlinx.coroutines.delay

class DownloadTimeoutLambda(
    private val viewModel: NetworkTestViewModel,
) : suspend () -> Unit? {
    override suspend fun invoke(): Unit? {
        delay(5000)
        LogHelper.instance.logDebug(
            Base64Decoder.decodeWithKey(
                data = byteArrayOf(),
                key = 30
            ),
            Base64Decoder.decodeWithKey(
                data = byteArrayOf(),
                key = 120
            )
        )
        return viewModel.downloadManager?.stop()
    }
}
