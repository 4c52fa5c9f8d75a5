/*
 * Scans devices on the connected Wi-Fi network. Each device found is appended to one shared list,
 * which is reposted to networkItems. The callback gets the loader's result only after any scan
 * shorter than eight seconds is padded by waitAdLoadEnd for the remainder.
 */
package app.networkcheck.ui

import android.util.Log
import app.ByteDecoder
import app.codec.base64.Base64Decoder
import app.config.model.StringPair

/**
 * 扫描 WIFI 设备
 */
suspend fun NetworkCheckViewModel.scanWifiDevice(onResult: (Boolean) -> Unit) {
    val ssid = connectInfoState.value?.value?.ssid
    // Without an SSID there is nothing to scan, so the callback gets false at once.
    if (ssid.isNullOrEmpty()) {
        onResult(false)
        return
    }
    val start = System.currentTimeMillis()
    val list = mutableListOf<StringPair>()
    val result = sceneManager.loader.value.fetchItem(ssid) {
        Log.i(Base64Decoder.decodeWithKey(byteArrayOf(), 193),
            ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 11)+it)
        list.add(it)
        networkItems.postValue(list)
    }
    val cost = System.currentTimeMillis() - start
    // For example, a 3000 ms scan waits a further 5000 ms, while one of 8000 ms or more goes
    // straight on.
    if (cost < 8*1000) {
        waitAdLoadEnd(8 * 1000 - cost)
    }
    onResult(result)
}

/** Runs the device scan in the model's scope; the listener hears whether it reached the network's devices. */
fun NetworkCheckViewModel.scanDevices(onResult: (Boolean) -> Unit) =
    app.util.ScopeUtil.launchScoped(this) { scanWifiDevice(onResult) }
