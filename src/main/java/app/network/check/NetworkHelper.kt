package app.network.check

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.appcontext.getAppContext

/** The phone's Wi-Fi service, made once and shared by the network checks. */
class NetworkHelper private constructor() {

    val wifiManager: WifiManager =
        getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    companion object {
        val instance: NetworkHelper by lazy { NetworkHelper() }
    }
}

/** The access points of the phone's last Wi-Fi scan. */
fun getScanResultsInternal(): List<ScanResult>? = NetworkHelper.instance.wifiManager.scanResults
