/*
 * Fetches a server time from the HTTP Date header of a randomly chosen address and stores it.
 * syncServerTime picks the address and, if the first fetch throws, logs a warning and fetches from
 * a second address. It logs the result and, only when the time is positive, updates
 * StoredTime.serverTime, the TimeStore first-sync record and one more stored key. It then returns
 * StoredTime.serverTime, so a non-positive result returns the last stored value.
 */
package app.time.sync

import app.codec.base64.Base64Decoder
import app.data.kvlite.KvPrefs
import app.log.AppLogger
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

object NetworkTime {
    private val syncState = lazy(SyncStateFactory)
    private val urls = listOf<String>()

    init {
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 255)
    }

    // Returns the Date header of the response, or 0 when the status is not 200.
    fun fetchServerDate(url: String): Long {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 207)
            // Both timeouts are in milliseconds, so a silent host fails after about three seconds
            // for the connect and three more for the read.
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.connect()
            // connection.date parses the Date header as epoch milliseconds and is also 0 when the
            // header is absent.
            val date = if (connection.responseCode == 200) connection.date else 0L
            connection.disconnect()
            date
        } catch (e: Exception) { throw e }
    }

    /**
     * Synchronized so concurrent syncs do not interleave their fetches and the three stores.
     */
    @Synchronized fun syncServerTime(): Long {
        val url = urls[Random.Default.nextInt(urls.size)]
        val time = try {
            fetchServerDate(url)
        } catch (e: Exception) {
            AppLogger.Logger.warn(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 153) + url + Base64Decoder.decodeWithKey(byteArrayOf(), 65) + e.message)
            // An exception from this second fetch is not caught and propagates to the caller.
            fetchServerDate(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 208))
        }
        AppLogger.Logger.debug(Base64Decoder.decodeWithKey(byteArrayOf(), 136) + time + swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 172) + url)
        if (time > 0) {
            StoredTime.serverTime = time
            TimeStore.saveFirstSyncTime(time)
            KvPrefs.putLong(Base64Decoder.decodeWithKey(byteArrayOf(), 84), time)
        }
        return StoredTime.serverTime
    }
}
