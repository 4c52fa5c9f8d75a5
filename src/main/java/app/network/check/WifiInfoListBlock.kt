/*
 * Reads the Wi-Fi manager's latest scan results, returning null when reading them throws.
 */
package app.network.check

import android.net.wifi.ScanResult
import app.util.WifiManagerProvider

fun getScanResult(): List<ScanResult>? {
    return try {
        WifiManagerProvider.wifiManager.scanResults
    } catch (e:Exception) {
        e.printStackTrace()
        null
    }
}
