package app.network.check

import kotlinx.coroutines.delay
import java.io.File

/** The ARP check: fails when one hardware address answers for several IP addresses of the network. */
class ArpAttackCheck {
    suspend fun check(): Boolean {
        delay(300L)
        val table = File("/proc/net/arp")
        if (!table.canRead()) return true
        val owners = HashMap<String, String>()
        table.readLines().drop(1).forEach { line ->
            val columns = line.trim().split(Regex("\\s+"))
            if (columns.size < 4 || columns[3] == "00:00:00:00:00:00") return@forEach
            val ip = owners.put(columns[3], columns[0])
            if (ip != null && ip != columns[0]) return false
        }
        return true
    }
}
