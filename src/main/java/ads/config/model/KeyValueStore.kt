/*
 * Base store with a fixed, insertion-ordered map of four decoded pairs, a key list copied from
 * that map, and a mutable cache that lookups read.
 */
package ads.config.model

import app.codec.base64.Base64Decoder
import codec.text.StringDecoder.decodeString

abstract class KeyValueStore {
    @JvmField
    val orderedPairs: LinkedHashMap<String, String> = linkedMapOf(
        Base64Decoder.decodeWithKey(byteArrayOf(), 39) to decodeString(byteArrayOf(), 1),
        decodeString(byteArrayOf(), 144) to decodeString(byteArrayOf(), 79),
        decodeString(byteArrayOf(), 174) to Base64Decoder.decodeWithKey(byteArrayOf(), 248),
        Base64Decoder.decodeWithKey(byteArrayOf(), 220) to Base64Decoder.decodeWithKey(byteArrayOf(), 32)
    )

    @JvmField
    val cache = HashMap<String, String>()

    //getKeys
    @JvmField
    val keys: List<String> = orderedPairs.keys.toList()

    /**
     * Reads only cache, never orderedPairs. A missing key and an empty value both yield the
     * decoded default, so the result is never null.
     */
    operator fun get(key: String): String = cache[key].let {
        if (it.isNullOrEmpty()) {
            null
        } else it
    } ?: Base64Decoder.decodeWithKey(byteArrayOf(), 204)
}
