/*
 * Runs a network check as a suspending extension on the view model. It starts a 15-second watchdog
 * that posts a failed UI state if the check has not completed, reads a URL config JSON from the
 * session, and takes its wifi address or a fallback. It then downloads from that address through a
 * NetworkDownloadManager and suspends until the manager reports finish or error. Downloaded bytes
 * are parsed as WifiInfo and the lan_ip is emitted. On resuming it posts progress 60 and returns
 * true, sharing netCheckJob, downloadManager, uiState, progress and lanIp with the view model.
 */
package app.networktest

import app.config.model.UrlConfig
import app.config.online.SessionManager
import app.lifecycle.LifecycleOwner
import app.netmonitor.util.LogHelper
import app.support.codec.Decoder
import app.text.StringDecoder
import app.util.scope.launchScoped
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

suspend fun NetworkTestViewModel.getTaskData(context: LifecycleOwner): Boolean {
    LogHelper.instance.logDebug(
        StringDecoder.decodeString(
            byteArrayOf(),
            47
        ), StringDecoder.decodeString(byteArrayOf(), 80)
    )

    // Cancelling the earlier watchdog keeps a timer from a previous call from posting a late
    // failure over this run.
    netCheckJob?.cancel()
    netCheckJob = launchScoped(this) {
        // 15 * 1000L is 15000 ms.
        delay(15 * 1000L)
        // The failure is posted only if nothing has marked the check completed by then. The
        // watchdog neither stops the download nor resumes the suspended call.
        if (!isNetCheckCompleted) {
            isNetCheckRunning = false
            uiState.postValue(
                NetTestUiState(
                    success = false,
                    progress = 100,
                    netState = StringDecoder.decodeString(byteArrayOf(), 8050).orEmpty()
                )
            )
        }
    }


    val jsonData = SessionManager.instance.getValue(Decoder.decodeWithKey(byteArrayOf(), 146))
    LogHelper.instance.logDebug(
        Decoder.decodeWithKey(
            byteArrayOf(),
            198
        ), StringDecoder.decodeString(byteArrayOf(), 113) + jsonData
    )
    val gson = Gson()
    // If the JSON is malformed, the exception is swallowed and urlConfig becomes null, so wifiAddr
    // is null and the fallback address is used below.
    val urlConfig = try {
        gson.fromJson(jsonData, UrlConfig::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    val wifiAddr = urlConfig?.wifiUrl
    LogHelper.instance.logDebug(
        StringDecoder.decodeString(
            byteArrayOf(),
            33
        ), Decoder.decodeWithKey(byteArrayOf(), 2) + wifiAddr
    )
    // A null or empty wifi address from the config falls back to the built-in default.
    val finalWifiAddr = if (wifiAddr.isNullOrEmpty()) {
        Decoder.decodeWithKey(
            byteArrayOf(),
            89
        )
    } else {
        wifiAddr
    }
    LogHelper.instance.logDebug(
        Decoder.decodeWithKey(
            byteArrayOf(),
            242
        ), StringDecoder.decodeString(byteArrayOf(), 21) + finalWifiAddr
    )
    // The previous manager is stopped before a new one replaces it at the end of the block, so two
    // downloads don't run at once.
    downloadManager?.stop()

    // Suspends until the download callback resumes the continuation
    return suspendCoroutine<Unit> { continuation ->

        val startTs = System.currentTimeMillis()
        var largeSpeed = 0L
        val manager = NetworkDownloadManager(context)
        val callback: NetworkDownloadManager.Callback =
            object : NetworkDownloadManager.Callback {
                override fun onFinish() {
                    // Resuming here ends the suspension, and the code after the block then posts
                    // progress and returns true. onError does the same, so the caller cannot tell
                    // a failed download from a finished one.
                    continuation.resume(Unit)
                    LogHelper.instance.logDebug(
                        Decoder.decodeWithKey(
                            byteArrayOf(),
                            186
                        ), Decoder.decodeWithKey(byteArrayOf(), 154)
                    )
                }

                override fun onError() {
                    continuation.resume(Unit)
                    LogHelper.instance.logDebug(
                        Decoder.decodeWithKey(
                            byteArrayOf(),
                            186
                        ), StringDecoder.decodeString(byteArrayOf(), 121)
                    )
                }

                override fun onDownloaded(bytes: ByteArray) {
                    LogHelper.instance.logDebug(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            102
                        ), StringDecoder.decodeString(byteArrayOf(), 86) + String(bytes)
                    )
                    // The response body is read as UTF-8 JSON into WifiInfo, and its lan_ip is
                    // published through lanIp.
                    val info = Gson().fromJson(
                        String(bytes, charset = Charsets.UTF_8),
                        WifiInfo::class.java
                    )
                    lanIp.emit(info.lan_ip)
                }
            }
        var currentTimeMillis = 0L
        // This computes the speed as bytes / elapsed ms * 999 / 1024. For example, 2048000 bytes
        // after 1000 ms gives 2048 * 999 / 1024 ≈ 1998. An elapsed time of 0 ms is treated as 1 to
        // avoid dividing by zero.
        val speedWithLarge: (Long) -> Unit = { byteLength: Long ->
            currentTimeMillis = (System.currentTimeMillis() - startTs)
            val currentSpeedLarge =
                byteLength / (if (currentTimeMillis == 0L) 1L else currentTimeMillis).toFloat() * 999 / 1024
            largeSpeed = currentSpeedLarge.toLong()
        }

        // The callback and the running flag are set before start, so events raised once the
        // download begins reach this continuation.
        manager.apply {
            this.callback = callback
            isRunning.set(true)
            start(finalWifiAddr, speedCallback = { byteLength ->
                speedWithLarge.invoke(byteLength)
            })
        }
        // Storing the manager lets the next call stop it at the top of this function.
        downloadManager = manager
    }.run {
        // This runs only after one of the callbacks has resumed the continuation.
        progress.postValue(60f)
        true
    }
}
