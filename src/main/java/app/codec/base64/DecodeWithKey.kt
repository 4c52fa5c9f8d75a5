/*
 * Forwards the bytes and key unchanged to Base64Decoder.decodeWithKey and returns its result.
 */
package app.codec.base64

fun decodeWithKey(src: ByteArray, key: Int): String = Base64Decoder.decodeWithKey(src, key)
