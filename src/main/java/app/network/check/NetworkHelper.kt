package app.network.check

import android.net.wifi.ScanResult

/** The network checks' shared helper, made once. */
class NetworkHelper private constructor() {

    companion object {
        val instance: NetworkHelper by lazy { NetworkHelper() }
    }
}

/** The access points of the phone's last Wi-Fi scan: getWifiInfoList's block, getScanResult. */
fun getScanResultsInternal(): List<ScanResult>? = getScanResult()
