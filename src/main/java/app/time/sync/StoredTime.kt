package app.time.sync

import app.data.kvlite.KvPrefs

object StoredTime {
    var serverTime: Long

    init {
        // Makes sure TimeStore is initialized first.
        TimeStore
        serverTime = KvPrefs.getLong2(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 159), 0L)
    }
}
