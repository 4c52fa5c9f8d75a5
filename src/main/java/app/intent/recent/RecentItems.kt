/*
 * Tags intents with numeric request ids and keeps a bounded, most-recent-first record of distinct
 * links read from intents. A hash set mirrors a linked list so membership checks stay cheap. Both
 * are changed together inside locks on the set, and the list is trimmed from its tail so both hold
 * at most maxSize entries.
 */
package app.intent.recent

import android.content.Intent
import app.base.util.log.core.logger.AppLogger
import app.strings.StringDecoder
import app.support.text.codec.bytes.ByteStringDecoder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object RecentItems {
    @JvmField
    val idCounter: Lazy<AtomicInteger> = lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }

    @JvmField
    val maxSize: Int = 10

    @JvmField
    val recentSet: HashSet<String> = HashSet(32)

    @JvmField
    val recentList: LinkedList<String> = LinkedList()

    @JvmStatic
    fun attachRequestId(intent: Intent): String {
        val requestId: String = idCounter.value.incrementAndGet().toString()
        intent.putExtra(StringDecoder.decode(byteArrayOf(), 142), requestId)
        return requestId
    }

    @JvmStatic
    fun storeRecent(intent: Intent): String {
        val link: String = intent.getStringExtra(ByteStringDecoder.unpack(byteArrayOf(), 75)) ?: ""

        // An absent or empty extra ends here with a fixed decoded string, not the empty string
        // returned for a repeated link.
        if (link.length == 0) {
            return StringDecoder.decode(byteArrayOf(), 197)
        }

        val shouldLog: Boolean = if (link.length == 0) {
            false
        } else {
            // A link already recorded counts as a repeat and leads to the empty-string return
            // below without touching the list.
            val isFirst = !recentSet.contains(link)
            AppLogger.tag(StringDecoder.decode(byteArrayOf(), 2))
                .log(StringDecoder.decode(byteArrayOf(), 246) + isFirst + StringDecoder.decode(byteArrayOf(), 41) + link)
            isFirst
        }
        if (!shouldLog) return ""
        if (link.length != 0) {
            synchronized(recentSet) {
                // The newest link goes to the front, so the tail always holds the oldest entry to
                // evict.
                recentList.addFirst(link)
                recentSet.add(link)
            }
            AppLogger.tag(StringDecoder.decode(byteArrayOf(), 2))
                .log(StringDecoder.decode(byteArrayOf(), 217) + link)
            // Drop the oldest entries once the list grows past its capacity.
            if (recentList.size > maxSize) {
                synchronized(recentSet) {
                    // With maxSize 10, storing an eleventh distinct link makes the size 11, so one
                    // pollLast evicts the oldest link and its set entry.
                    while (recentList.size > maxSize) {
                        val oldest = recentList.pollLast()
                        if (oldest != null) {
                            recentSet.remove(oldest)
                        }
                    }
                }
            }
        }
        return link
    }
}
