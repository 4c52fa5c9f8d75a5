package app.config.model

/** The online setting (JSON) that names the file the network speed test downloads. */
data class UrlConfig(val wifiUrl: String? = null)
