/*
 * Records events: each put method builds a map through TextHelpers, stores its arguments under
 * decoded keys and passes the map with EventDispatcher back to TextHelpers. The companion holds
 * one eagerly created instance and forwards three of the calls to it.
 */
package app.storage4

import android.content.Context
import app.codec.base64.Base64Decoder.decodeWithKey
import app.debug.EventDispatcher
import app.di.providers.AppRegistry.AppComponentHolder
import app.util.text.TextHelpers
import swipeBackLayout.ByteDecoder

class PrefsStore {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context


    fun trackEvent() {
            val eventlog = EventDispatcher
        // Reports a fixed decoded message through EventDispatcher.onError.
        eventlog.onError(decodeWithKey(byteArrayOf(), 65))
    }

    fun putTextValue(s: String?) {
        val map = TextHelpers.newDecodedCollection(byteArrayOf(), 225, s)
        map.put(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 214), s)
        val eventlog = EventDispatcher
        TextHelpers.clearDecodedSet(byteArrayOf(), 250, eventlog, map)
    }

    /**
     * s is stored under one decoded key and s1, which may be null, under another.
     */
    fun putTextPair(s: String, s1: String?) {
        val map = TextHelpers.newDecodedList(byteArrayOf(), 169, s1)
        map.put(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 81), s)
        map.put(decodeWithKey(byteArrayOf(), 75), s1)
        val eventlog = EventDispatcher
        TextHelpers.clearDecodedSet(byteArrayOf(), 183, eventlog, map)
    }

    /**
     * Same shape as putTextPair, but the map goes to clearDecodedCollection instead of
     * clearDecodedSet.
     */
    fun putTextPairAlt(s: String, s1: String?) {
        val map = TextHelpers.newDecodedCollection(byteArrayOf(), 104, s1)
        map.put(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 166), s)
        map.put(decodeWithKey(byteArrayOf(), 242), s1)
        val eventlog = EventDispatcher
        TextHelpers.clearDecodedCollection(byteArrayOf(), 88, eventlog, map)

    }

    fun putTextSingle(s: String?) {
        val map = TextHelpers.newDecodedCollection(byteArrayOf(), 221, s)
        map.put(decodeWithKey(byteArrayOf(), 24), s)
        val eventlog = EventDispatcher
        TextHelpers.clearDecodedSet(byteArrayOf(), 14, eventlog, map)
    }

    /**
     * Stores s under one decoded key and hands the map to clearDecodedCollection.
     */
    fun putTextFlag(s: String?) {
        val map = TextHelpers.newDecodedList(byteArrayOf(), 128, s)
        map.put(ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 10), s)
        val eventlog = EventDispatcher
        TextHelpers.clearDecodedCollection(byteArrayOf(), 200, eventlog, map)
    }
    companion object {
        /**
         * Created when the companion is initialized, so every caller shares this one instance.
         */
        val instance = PrefsStore()

        fun putTextPair(s: String, s1: String?) = instance.putTextPair(s, s1)

        fun putTextPairAlt(s: String, s1: String?) = instance.putTextPairAlt(s, s1)

        fun trackEvent() = instance.trackEvent()

    }


}
