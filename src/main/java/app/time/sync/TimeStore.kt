/*
 * Keeps the first synced time in storage and caches it in memory, so later saves cannot replace
 * it.
 */
package app.time.sync

import app.codec.base64.Base64Decoder
import app.data.kvlite.KvPrefs

object TimeStore {
    init {
        Base64Decoder.decodeWithKey(byteArrayOf(), 255)
        Base64Decoder.decodeWithKey(byteArrayOf(), 205)
    }
    private var cachedTime: Long = 0
    /**
     * Storage is read only while the cache is 0, so a stored 0 is read again on every access.
     */
    val firstSyncTime: Long get() { if (cachedTime == 0L) cachedTime = KvPrefs.getLong2(Base64Decoder.decodeWithKey(byteArrayOf(), 9), 0L); return cachedTime }
    fun getCachedTime(): Long = firstSyncTime
    // Saves the time only while nothing has been stored yet.
    @Synchronized fun saveFirstSyncTime(time: Long) { if (cachedTime == 0L && KvPrefs.getLong2(Base64Decoder.decodeWithKey(byteArrayOf(), 98), 0L) == 0L) { KvPrefs.putLong(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 218), time); cachedTime = time } }
}
