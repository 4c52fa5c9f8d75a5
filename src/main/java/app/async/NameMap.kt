/*
 * Holds a fixed table of four name pairs, built once when the object is first used; resolve is a
 * single hash lookup.
 */
package app.async

import app.codec.base64.Base64Decoder
import shared.strings.StringDecoder

/**
 * Maps known names to their replacements; names without an entry are returned unchanged.
 */
object NameMap {

    private val mapper = hashMapOf(
        StringDecoder.decode(byteArrayOf(), 53) to Base64Decoder.decodeWithKey(byteArrayOf(), 11),
        StringDecoder.decode(byteArrayOf(), 169) to Base64Decoder.decodeWithKey(byteArrayOf(), 18),
        Base64Decoder.decodeWithKey(byteArrayOf(), 213) to Base64Decoder.decodeWithKey(byteArrayOf(), 122),
        StringDecoder.decode(byteArrayOf(), 137) to Base64Decoder.decodeWithKey(byteArrayOf(), 237)
    )

    /**
     * On a miss it returns the input itself, so an unknown alias never yields null.
     */
    fun resolve(alias: String): String = mapper[alias] ?: alias
}
