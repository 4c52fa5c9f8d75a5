/*
 * Holds the network test's state for the UI: the download manager, the net-check job and its
 * flags, and observable events for UI state, LAN IP, speed, progress and delay. testNetDelay runs
 * a shell command on the IO dispatcher and publishes a delay figure derived from its output, or -1
 * when the output is null or empty.
 */
package app.networktest

import app.codec.base64.Base64Decoder
import app.codec.text.StringDecoder
import app.lifecycle.SingleLiveEvent
import app.netmonitor.util.RangeParser
import app.netmonitor.util.ShellExecutor
import app.ui.base.binding.EventViewModel
import app.ui.common.model.Result2
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NetworkTestViewModel : EventViewModel() {

    private var isRunning = false
    var downloadManager: NetworkDownloadManager? = null
    var netCheckJob: Job? = null
    var isNetCheckRunning = false
    var isNetCheckCompleted = false
    val uiState = SingleLiveEvent<NetTestUiState>()
    val lanIp = SingleLiveEvent<String?>()
    val speedResult = SingleLiveEvent<Result2<Long>>()
    val progress = SingleLiveEvent<Float>()
    val netDelay = SingleLiveEvent<Int>()
    suspend fun testNetDelay() {
        val cmd = Base64Decoder.decodeWithKey(
            data = byteArrayOf(),
            key = 181
        )
        val result = buildString {
            append(
                Base64Decoder.decodeWithKey(
                    data = byteArrayOf(),
                    key = 168
                )
            )
            append(cmd)
        }
        // Declared outside withContext so the IO block can assign it; withContext suspends until
        // the block ends, so the value is set before it is read below.
        var execResult: ShellExecutor.ExecResult?=null
        withContext(Dispatchers.IO) {
           execResult = ShellExecutor.run(result)
        }
        val stdout = execResult?.stdout
        if (stdout.isNullOrEmpty()) {
            netDelay.setValue(-1)
        } else {
            // The published delay is the last index of what parseRange returns, one less than its
            // size: five entries give 4, and an empty result also gives -1.
            val delay = RangeParser.parseRange(
                cmd,
                stdout
            ).lastIndex
            netDelay.setValue(delay)
        }
    }

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is discarded.
            StringDecoder.decodeString(
                data = byteArrayOf(),
                key = 243
            )
        }
    }
}
