/*
 * Describes a network entry with a mutable priority and an enabled flag starting at 1; only
 * priority drives compareTo, so sorting ignores id, SSID and BSSID.
 */
package app.config.model

data class WifiNetworkPriority(
    val networkId: Int,
    val ssid: String,
    val bssid: String,
    var priority: Int
) : Comparable<WifiNetworkPriority> {
    var enabled: Int = 1

    // 优先级小于等于 -1 的排在最后，其余按优先级升序
    override fun compareTo(other: WifiNetworkPriority): Int {
        // For example, priority 2 against 3 gives -1, and priority -1 against 3 gives 1.
        return when {
            priority == other.priority -> 0
            priority <= -1 -> 1
            other.priority <= -1 -> -1
            priority > other.priority -> 1
            else -> -1
        }
    }
}
