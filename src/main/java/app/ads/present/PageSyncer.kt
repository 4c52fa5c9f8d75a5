/*
 * Decides whether a paged action may run now, using counters and timestamps kept in the AppKvLite
 * key-value store. PageSyncer reads its limits from a PageSource and its counters from a
 * PageStore, and isAllowed picks either the count gate (checkByCount) or the elapsed-time gate
 * (syncIfNeeded) from the source's cache key. checkTime and prune share a counter under the
 * store's prune key that checkTime resets on a new day, and awaitCount waits until the session is
 * older than the source's TTL. Automatic calls (isManual false) advance the stored counters, while
 * manual calls only read them, so repeating a manual check gives the same answer.
 */
package app.ads.present

import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import app.config.online.SessionManager
import app.ads.present.config.time.SessionClock
import app.codec.append.strings.DecodingAppender
import app.codec.text.strings.core.ByteStringDecoder
import app.common.base.util.log.impl.AppLogger
import app.data.kvlite.KvEntity
import app.data.kvlite.core.store.rx.client.AppKvLite
import cipher.strings.StringCipher

/**
 * Holds no state of its own: every decision is recomputed from the source's settings and the
 * values the store persists.
 */
class PageSyncer(
    val source: PageSource,
    val store: PageStore,
    val logger: AppLogger.Logger
) {

    /**
     * Supplies the limits the gates compare against: the daily limit for checkTime, the (minimum,
     * interval) pair for checkByCount, the source id parsed as seconds by syncIfNeeded, and the
     * TTL for awaitCount.
     */
    interface PageSource {
        fun getDailyLimit(): Int
        fun getCacheKey(): String
        fun getPageRange(): Pair<Int, Int>
        fun getSourceId(): String
        fun getTtlSeconds(): Long
    }

    abstract class BaseSource : PageSource {

        /**
         * Reads the first two parts of the source id as (minimum, interval) for checkByCount; a
         * non-numeric part becomes 0, and an empty id or fewer than two parts gives 0 to 0, which
         * disables both count checks.
         */
        override fun getPageRange(): Pair<Int, Int> {
            val value = getSourceId()
            val parts = if (value.isNullOrEmpty()) null else value.split(*charArrayOf())
            if (parts != null && parts.size >= 2) {
                val first = parts[0].toIntOrNull() ?: 0
                val second = parts[1].toIntOrNull() ?: 0
                return first to second
            }
            return 0 to 0
        }

        // The result is remembered for the last source id it was computed from
        override fun getCacheKey(): String {
            val value = getSourceId()
            // A repeated id returns the cached value without decoding again.
            if (state.key == value) return state.fallback

            var str = ByteStringDecoder.decode(byteArrayOf(), 118)
            // Any '#' in the id selects the value that isAllowed tests for, sending this source
            // through syncIfNeeded.
            if (value.indexOf('#') != -1) {
                val hashMode = StringCipher.decode(byteArrayOf(), 143)
                state.key = value
                state.fallback = hashMode
                return hashMode
            }
            // Only a positive number is cached; for example "30" caches the line-59 value, while
            // "0", "-5" or "abc" return the line-50 value uncached and are recomputed on every
            // call.
            val number = value.toLongOrNull()
            if (number != null && number > 0L) {
                str = StringCipher.decode(byteArrayOf(), 191)
                state.key = value
                state.fallback = str
            }
            return str
        }

        override fun getTtlSeconds(): Long {
            // Falls back to 60 seconds when there is no session or no user config.
            return SessionManager.instance.session?.userConfig()?.durationValue ?: 60L
        }

        val state = SourceState()

        /**
         * One cache per source instance, holding the last id seen and the value getCacheKey
         * returned for it.
         */
        class SourceState {
            var key: String = ""
            var fallback: String = StringCipher.decode(byteArrayOf(), 207)
        }
    }

    suspend fun isAllowed(isManual: Boolean): Boolean {
        // Compares against the same decoded value that BaseSource.getCacheKey returns for ids
        // containing '#'.
        if (source.getCacheKey() != StringCipher.decode(byteArrayOf(), 143)) {
            return checkByCount(isManual)
        }
        return syncIfNeeded(isManual)
    }

    /**
     * Gates on two stored counters: the start counter must reach the minimum, then the end counter
     * must land on a multiple of interval + 1. With minimum 2 and interval 2, automatic calls see
     * start counts 0 and 1 and fail, then end counts 0 and 3 pass while 1, 2 and 4 fail.
     */
    suspend fun checkByCount(isManual: Boolean): Boolean {
        val (minValue, interval) = source.getPageRange()
        val startPage = store.getStartPage()
        // The comparisons below use the value read before this increment.
        if (!isManual) store.setStartPage(startPage + 1)
        val endPage = store.getEndPage()
        val builder = StringBuilder()
        builder.append(minValue)
        DecodingAppender.appendDecodedInt(byteArrayOf(), 148, builder, interval)
        DecodingAppender.appendDecodedInt(byteArrayOf(), 108, builder, startPage)
        logger.info(
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 177)).append(endPage).append(']').toString()
        )
        if (startPage < minValue) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 113).toByte()
            logger.warn(
                StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ')
                    .append(minValue).append(':').append(startPage).toString()
            )
            return false
        }
        // The end counter only advances once the minimum is reached, so blocked early calls do not
        // shift the interval cycle.
        if (!isManual) store.setEndPage(endPage + 1)
        // Past the minimum, only every (interval + 1)-th count passes
        if (interval > 0 && endPage % (interval + 1) != 0) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 83).toByte()
            logger.warn(
                StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ').append(interval)
                    .append(':').append(endPage).toString()
            )
            return false
        }
        return true
    }

    /**
     * Keeps the counter that checkTime reads: with data it restarts at 1 (0 + 1), without data the
     * stored value is incremented, so three empty results in a row from 0 store 3.
     */
    suspend fun prune(hasData: Boolean) {
        val prunePrefs = store.getPrunePrefs()
        val count = if (hasData) 0 else {
            AppKvLite.instance().getInt(prunePrefs, 0).await()
        }
        AppKvLite.instance().setInt(prunePrefs, count + 1).await()
    }

    suspend fun checkTime(): Boolean {
        val cacheSize = source.getDailyLimit()
        // A zero or negative limit means no daily limit, so the check always passes.
        if (cacheSize <= 0) {
            return true
        }
        val key = store.getPrunePrefs()
        if (key.isNullOrEmpty()) {
            return true
        }
        // A missing entry becomes an empty entity instead of an empty stream, so await always has
        // a value.
        val entity = AppKvLite.instance().get(key).defaultIfEmpty(KvEntity("")).await()
        val updatedAt = entity.updatedAt
        val dayPages = entity.int1
        // An entity whose createdAt is 0 is treated as having a count of 0.
        val v =
            if (entity.createdAt != 0L) dayPages
            else 0
        // The limit is inclusive: with a limit of 5, a stored count of 5 still passes and 6 goes
        // on to the date check.
        if (v <= cacheSize) {
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 160).toByte()
            logger.info(
                StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ').append(v)
                    .append(StringCipher.decode(byteArrayOf(), 62)).append(cacheSize).toString()
            )
            return true
        }
        // A timestamp under one second after the epoch is treated as never updated, so the check
        // passes.
        if (updatedAt < 1000L) return true
        val now = Calendar.getInstance()
        val dataTime = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        dataTime.timeInMillis = updatedAt
        // Calendar uses the default time zone, so the day changes at local midnight; only the day
        // of year is compared.
        if (now[Calendar.DAY_OF_YEAR] != dataTime[Calendar.DAY_OF_YEAR]) {
            // A new day started: reset the stored count in the background
            GlobalScope.launch {
                AppKvLite.instance().setInt(key, 0).await()
                val bs = byteArrayOf()
                for (i in 15 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 30).toByte()
                logger.info(String(bs, Charsets.UTF_8))
            }
            return true
        }
        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 160).toByte()
        logger.info(
            StringBuilder().append(String(bs, Charsets.UTF_8)).append(' ').append(v)
                .append(ByteStringDecoder.decode(byteArrayOf(), 90)).append(cacheSize).toString()
        )
        return false
    }

    /**
     * Passes once the session is older than the source's TTL; with a TTL of 60, a session started
     * 45 s ago fails and one started 61 s ago passes.
     */
    suspend fun awaitCount(): Boolean {
        val delaySec = source.getTtlSeconds()
        if (delaySec <= 0L) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 93).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }
        return SessionClock.observeSessionTime()
            .map { startedAt ->
                val now = System.currentTimeMillis()
                // Whole-second division makes 60.9 s count as 60, which does not exceed a TTL of
                // 60; abs keeps a clock that moved backwards from giving a negative age.
                val elapsedSec = abs(now - startedAt) / 1000L
                val done = elapsedSec > delaySec
                if (!done) {
                    logger.debug(
                        StringCipher.decode(byteArrayOf(), 233) + delaySec +
                                StringCipher.decode(byteArrayOf(), 48) + elapsedSec
                    )
                }
                done
            }
            .onErrorReturnItem(true)
            .await()
    }

    /**
     * Treats the source id as a minimum gap in seconds between automatic passes; a non-numeric id
     * gives a 0 ms gap, so the check always passes.
     */
    suspend fun syncIfNeeded(isManual: Boolean): Boolean {
        val totalPage = source.getSourceId().toLongOrNull() ?: 0L
        val durationMs = (totalPage * 1000L)
        val nextPage = store.getStartPage()
        if (!isManual) store.setStartPage(nextPage + 1)
        val currentTime = store.getLastSyncTime()
        val elapsedMs = abs(System.currentTimeMillis() - currentTime)
        // With id "30" the gap is 30000 ms: a last sync 10 s ago fails, one 31 s ago passes; a
        // never-stored time of 0 gives a huge elapsed value and passes.
        if (elapsedMs < durationMs) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 192).toByte()
            logger.warn(
                StringBuilder().append(String(bs, Charsets.UTF_8))
                    .append(StringCipher.decode(byteArrayOf(), 97)).append(elapsedMs)
                    .append(StringCipher.decode(byteArrayOf(), 41)).append(durationMs)
                    .append(']').toString()
            )
            return false
        }
        val dayPages = store.getEndPage()
        if (!isManual) store.setEndPage(dayPages + 1)
        // Passing 0 makes BaseStore.saveTimeMark store the current time, which starts the next gap
        // from now.
        if (!isManual) store.setLastSyncTime(0L)
        val builder = StringBuilder()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 29).toByte()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(StringCipher.decode(byteArrayOf(), 77))
        builder.append(elapsedMs)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 124))
        builder.append(durationMs)
        DecodingAppender.appendDecodedValue(byteArrayOf(), 25, builder, nextPage)
        logger.info(
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 96)).append(dayPages).append(']').toString()
        )
        return true
    }

    /**
     * Maps each counter to a key from the abstract getters; an empty key disables that counter, so
     * reads return 0 and writes store nothing and return 0.
     */
    abstract class BaseStore : PageStore {

        abstract fun getSessionStore(): String
        abstract fun getStartMarkKey(): String
        abstract fun getEndMarkKey(): String
        abstract fun getTimeMarkKey(): String

        private suspend fun loadTimeMark(): Long {
            val key = getTimeMarkKey()
            if (key.isNullOrEmpty()) return 0L
            val request = AppKvLite.instance().getLong(key, 0L)
            return request.await()
        }

        private suspend fun saveTimeMark(value: Long): Long {
            val key = getTimeMarkKey()
            if (key.isNullOrEmpty()) return 0L
            // A zero or negative value is replaced by the current time, and the value actually
            // stored is returned.
            val timeValue = if (value > 0L) value else System.currentTimeMillis()
            val putRequest = AppKvLite.instance().setLong(key, timeValue)
            putRequest.await()
            return timeValue
        }

        private fun loadStartMark(): Int {
            val key = getStartMarkKey()
            // Start marks are read and written with the synchronous getIntNow/setIntNow calls,
            // unlike the time mark.
            val markValue = if (key.isNullOrEmpty()) 0 else AppKvLite.getIntNow(key, 0)
            return markValue
        }

        private fun saveStartMark(value: Int): Int {
            val key = getStartMarkKey()
            if (key.isNullOrEmpty()) return 0

            AppKvLite.setIntNow(key, value)
            return value
        }

        override suspend fun getLastSyncTime(): Long = loadTimeMark()

        override suspend fun setLastSyncTime(value: Long): Long = saveTimeMark(value)

        override suspend fun getStartPage(): Int = loadStartMark()

        override suspend fun setStartPage(value: Int): Int = saveStartMark(value)

        override suspend fun getEndPage(): Int {
            val endMarkKey = getEndMarkKey()
            val markValue = if (endMarkKey.isNullOrEmpty()) 0
            else AppKvLite.getIntNow(endMarkKey, 0)
            return markValue
        }

        /**
         * Reads of the end mark are synchronous, but writes are awaited through the asynchronous
         * setInt request.
         */
        override suspend fun setEndPage(value: Int): Int {
            val endMarkKey = getEndMarkKey()
            if (endMarkKey.isNullOrEmpty()) return 0

            AppKvLite.instance().setInt(endMarkKey, value).await()
            return value
        }

        /**
         * The session store key doubles as the key for the daily counter used by prune and
         * checkTime.
         */
        override fun getPrunePrefs(): String = getSessionStore()

    }

    /**
     * Persists the counters PageSyncer advances; each setter returns the value it stored, or 0
     * when BaseStore has no key.
     */
    interface PageStore {
        fun getPrunePrefs(): String
        suspend fun getLastSyncTime(): Long
        suspend fun setLastSyncTime(timeMs: Long): Long
        suspend fun getStartPage(): Int
        suspend fun setStartPage(page: Int): Int
        suspend fun getEndPage(): Int
        suspend fun setEndPage(page: Int): Int
    }
}
