package app.core.base.common.api.config

// The config server's answer: the settings as JSON, and when the server last changed them.
data class ConfigResponse(val updatedAt: Long = 0L, val data: String? = null)
