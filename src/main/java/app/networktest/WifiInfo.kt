package app.networktest

/** The test address's answer, read with Gson: the device's address in the local network. */
data class WifiInfo(val lan_ip: String? = null)
