package app.feed.sdk.host.core.api

/** The feed SDK host's API level; [current] is the one this app is built against. */
class ApiConstants(val version: Int) {
    companion object {
        @JvmField
        val current = ApiConstants(1)
    }
}
