package com.vellafen.sceneslib.manager.network

/** The phone's current connection: the Wi-Fi's name, signal level, addresses and link speed, and its kind. */
data class ConnectInfo(
    val name: String,
    val level: Int,
    val bssid: String,
    val ipAddress: String,
    val macAddress: String,
    val linkSpeed: Int,
    val networkType: NetworkType = NetworkType.WIFI,
) {
    /** The Wi-Fi's name, as the device scan reads it. */
    val ssid: String get() = name

    enum class NetworkType { NOT_CONNECTED, WIFI, MOBILE }
}
