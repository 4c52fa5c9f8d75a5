/*
 * Decodes four short names from byte arrays when the object is first set up and hands out a Logger
 * for each name via Logger.forName. The store getters call Logger.forName again on every access.
 * The instance, logger and Companion members expose the same object and stores under other names.
 */
package app.lockscreen.kl

import app.codec.ByteDecoder
import app.data.codec.InPlaceDecoder
import app.data.kvlite.log.Logger
import app.util.text.TextHelpers

object AppSettings {
    // The settings object and its value log, under the names that the news feed reads them by.
    val instance: AppSettings
        get() = this

    fun logger() = valueStore

    // The key log under the name that PermissionManager asks for it.
    object Companion {
        fun getInstance() = keyStore
    }

    @JvmField
    val fileNameKey = String(byteArrayOf(57, 85).also { InPlaceDecoder.decode(it, 82) }, Charsets.UTF_8)

    @JvmField
    val keyName = byteArrayOf(109, 1).let { TextHelpers.decodeBytesWithCharset(it, 24, it, Charsets.UTF_8) }

    @JvmField
    val valueKey = byteArrayOf(86, 62).let { TextHelpers.decodeBytesWithCharset(it, 61, it, Charsets.UTF_8) }

    @JvmField
    val modeKey = byteArrayOf(92, 61).let { TextHelpers.decodeBytesWithCharset(it, 40, it, Charsets.UTF_8) }

    init {
        val otherKey = byteArrayOf()
        InPlaceDecoder.decode(otherKey, 230)
        String(otherKey, Charsets.UTF_8)
    }

    @JvmStatic
    fun defaultStore() = Logger.forName(fileNameKey)

    val fileStore
        get() = Logger.forName(fileNameKey)

    /**
     * Returns a one-entry map whose value is the receiver in decimal text, under a decoded key.
     */
    @JvmStatic
    fun Int.toIntParamMap(): Map<String, String> {
        return mapOf(ByteDecoder.decode(byteArrayOf(), 148) to toString())
    }


    val valueStore
        get() = Logger.forName(valueKey)


    val modeStore
        get() = Logger.forName(modeKey)


    val keyStore
        get() = Logger.forName(keyName)

}
