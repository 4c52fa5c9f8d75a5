/*
 * Decodes Base64 bytes through a lookup table, then passes the decoded bytes and a key to
 * StringCipher.decrypt and returns its String. Decoding first runs a fast path over whole quads.
 * It then falls back to a per-character state machine that skips bytes the table marks -1 and
 * handles '=' padding. decodeWithKey is the only function here that uses the table or the key.
 */
package app.codec.base64

import app.codec.base64.table.DecodeTable
import app.crypto.StringCipher

object Base64Decoder {

    @JvmStatic
    fun decodeWithKey(src: ByteArray, key: Int): String {
        // This is an upper bound, because every 4 input bytes give at most 3 output bytes; for
        // example, 8 bytes give 6. The array is trimmed later if skipped bytes or padding yield
        // fewer.
        val size = src.size * 3 / 4
        var bytes = ByteArray(size)
        // 6-bit value of each byte; -1 marks a skipped byte, -2 the '=' padding
        val base64 = DecodeTable.table
        val ipos = 0 + src.size
        var pos = 0
        // 0..3: characters of the current quad read, 4: waiting for the second '=', 5: padding done
        var state = 0
        var value = 0
        var op = 0
        var ok = true
        loop@ while (pos < ipos) {
            if (state == 0) {
                // whole quads without padding or skipped bytes
                while (pos + 4 <= ipos) {
                    value = (base64[src[pos].toInt() and 255] shl 18) or
                        (base64[src[pos + 1].toInt() and 255] shl 12) or
                        (base64[src[pos + 2].toInt() and 255] shl 6) or
                        base64[src[pos + 3].toInt() and 255]
                    // A -1 or -2 entry stays negative after shifting, so it makes the whole OR
                    // negative. One skipped or padding byte therefore sends the rest to the
                    // per-character path below.
                    if (value < 0) {
                        break
                    }
                    // The 24-bit group is written big-endian, with its highest 8 bits first.
                    bytes[op + 2] = value.toByte()
                    bytes[op + 1] = (value shr 8).toByte()
                    bytes[op] = (value shr 16).toByte()
                    op += 3
                    pos += 4
                }
                if (pos >= ipos) {
                    break
                }
            }
            val d = base64[src[pos].toInt() and 255]
            pos++
            when (state) {
                0 -> if (d < 0) {
                    if (d != -1) {
                        ok = false
                        break@loop
                    }
                } else {
                    value = d
                    state++
                }
                1 -> if (d < 0) {
                    if (d != -1) {
                        ok = false
                        break@loop
                    }
                } else {
                    value = (value shl 6) or d
                    state++
                }
                2 -> if (d < 0) {
                    if (d == -2) {
                        // A '=' after two characters means 12 bits are held; their top 8 form one
                        // byte and the low 4 are padding bits.
                        bytes[op++] = (value shr 4).toByte()
                        state = 4
                    } else if (d != -1) {
                        ok = false
                        break@loop
                    }
                } else {
                    value = (value shl 6) or d
                    state++
                }
                3 -> if (d >= 0) {
                    value = (value shl 6) or d
                    bytes[op + 2] = value.toByte()
                    bytes[op + 1] = (value shr 8).toByte()
                    bytes[op] = (value shr 16).toByte()
                    op += 3
                    state = 0
                } else if (d == -2) {
                    // A '=' after three characters means 18 bits are held, which give the two
                    // bytes value shr 10 and value shr 2. After this, state 5 accepts only skipped
                    // bytes.
                    bytes[op + 1] = (value shr 2).toByte()
                    bytes[op] = (value shr 10).toByte()
                    op += 2
                    state = 5
                } else if (d != -1) {
                    ok = false
                    break@loop
                }
                // Only another '=' or a skipped byte may follow here; any other character fails
                // the decode.
                4 -> if (d == -2) {
                    state++
                } else if (d != -1) {
                    ok = false
                    break@loop
                }
                5 -> if (d != -1) {
                    ok = false
                    break@loop
                }
            }
        }
        if (ok) {
            when (state) {
                // Input that ends after one character, or after only one '=' of a two-'=' pad,
                // cannot form a byte and is rejected.
                1, 4 -> {
                    ok = false
                }
                // Unpadded endings decode like padded ones: two characters give one byte and three
                // give two.
                2 -> {
                    bytes[op++] = (value shr 4).toByte()
                }
                3 -> {
                    bytes[op++] = (value shr 10).toByte()
                    bytes[op++] = (value shr 2).toByte()
                }
            }
        }
        if (!ok) {
            throw IllegalArgumentException("bad base-64")
        }
        // The array is shrunk to the written length so that no unwritten zero bytes reach the
        // cipher.
        if (op != size) {
            val tmp = ByteArray(op)
            System.arraycopy(bytes, 0, tmp, 0, op)
            bytes = tmp
        }
        return StringCipher.decrypt(bytes, key)
    }

    // The other hidden-string forms that the callers use: each returns the bytes it is given as a
    // String, with no decoding.
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decodeBase64String(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decodeBase64WithFallback(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decode9527(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun read(bytes: ByteArray, key: Int): String = String(bytes)

    object XorDecoder {
        @JvmStatic
        fun decodeStringXor(bytes: ByteArray, key: Int): String = String(bytes)
    }

    object YouDecoder {
        @JvmStatic
        fun decodeStringM21(bytes: ByteArray, key: Int): String = String(bytes)
    }
}
