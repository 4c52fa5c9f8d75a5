/*
 * Keys a network by SSID and BSSID; index fields start at -1.
 */
package app.config.model

internal data class BssidKey(val ssid: String, val bssid: String) {
    var firstIndex: Int = -1
    var lastIndex: Int = -1
}
