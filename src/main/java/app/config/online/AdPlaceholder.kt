/*
 * Maps a placeholder key to a string rebuilt from bytes. decode hashes the key, picks the branch
 * for that hash, and confirms the key by comparing it with a string produced by one of two
 * external decoders; it then reverses a chained XOR over a byte array and reads the result as
 * UTF-8. resolve forwards to decode, so both return the same value for the same key, and a key
 * with no branch, or one whose hash matches but whose text differs, yields null. The init block
 * runs the same decoders once, when the object is first touched and before any lookup, and keeps
 * nothing between calls.
 */
package app.config.online

import app.codec.base64.Base64Decoder

/**
 * As an object, AdPlaceholder is a single instance with no fields, so every lookup is recomputed:
 * repeated calls for the same key redo the comparison and the byte decoding each time.
 */
object AdPlaceholder {

    // Decoded once when the object loads; the results are not kept.
    init {
        // These calls run inside the object's initializer, so an exception thrown by either
        // decoder here would abort initialization; on the JVM that surfaces as
        // ExceptionInInitializerError on first access, later accesses fail with
        // NoClassDefFoundError, and resolve and decode become unreachable.
        Base64Decoder.decodeWithKey(byteArrayOf(), 49)
        Base64Decoder.decodeWithKey(byteArrayOf(), 116)
        // Keys above 127, such as 253 and 132 further down, are passed as Int arguments, so they
        // need no byte conversion at the call site.
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(5), 98)
        Base64Decoder.decodeWithKey(byteArrayOf(), 82)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(10), 99)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(53), 95)
        Base64Decoder.decodeWithKey(byteArrayOf(), 34)
        Base64Decoder.decodeWithKey(byteArrayOf(), 211)
        Base64Decoder.decodeWithKey(byteArrayOf(), 238)
        Base64Decoder.decodeWithKey(byteArrayOf(), 39)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(62), 81)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(76), 60)
        Base64Decoder.decodeWithKey(byteArrayOf(), 212)
        Base64Decoder.decodeWithKey(byteArrayOf(), 154)
        Base64Decoder.decodeWithKey(byteArrayOf(), 189)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-119)), 253)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-15)), 132)
        Base64Decoder.decodeWithKey(byteArrayOf(), 77)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(13), 122)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-29)), 155)
        Base64Decoder.decodeWithKey(byteArrayOf(), 82)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(58), 64)
        // In decode, two-byte arguments to this decoder appear only in branches with four-digit
        // hash codes, and one-byte arguments only in branches 104 to 121.
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(74, 123), 43)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 23)
        Base64Decoder.decodeWithKey(byteArrayOf(), 195)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 220)
        Base64Decoder.decodeWithKey(byteArrayOf(), 48)
        Base64Decoder.decodeWithKey(byteArrayOf(), 43)
        Base64Decoder.decodeWithKey(byteArrayOf(), 9)
        Base64Decoder.decodeWithKey(byteArrayOf(), 240)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 199)
        Base64Decoder.decodeWithKey(byteArrayOf(), 199)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-104), (-86)), 249)
        Base64Decoder.decodeWithKey(byteArrayOf(), 54)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-40), (-22)), 186)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(17, 35), 114)
        Base64Decoder.decodeWithKey(byteArrayOf(), 223)
        Base64Decoder.decodeWithKey(byteArrayOf(), 49)
        Base64Decoder.decodeWithKey(byteArrayOf(), 245)
        Base64Decoder.decodeWithKey(byteArrayOf(), 7)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 86)
        Base64Decoder.decodeWithKey(byteArrayOf(), 107)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(28, 42), 125)
        Base64Decoder.decodeWithKey(byteArrayOf(), 206)
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 217)
        Base64Decoder.decodeWithKey(byteArrayOf(), 244)
    }

    // Under the name that AnnotatedFieldNamer calls.
    fun resolve(placeholder: String): String? = decode(placeholder)

    // Dispatches on the key's hash code first, then confirms the key with equals.
    fun decode(placeholder: String): String? = when (placeholder.hashCode()) {
        // The hash check alone cannot decide, because distinct strings can share a hash code, so
        // the equals test against the decoded key settles it. On a mismatch the branch returns
        // null itself, since Kotlin's when does not fall through to else.
        101 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 130)) {
            // This array must hold at least nine bytes, because the loop below reads and writes
            // index 8; in every branch the loop's top index plus one is the minimum array length.
            val bytes = byteArrayOf()
            // The loop walks down so that each step XORs bytes[i] with bytes[i - 1] while that
            // neighbour is still in its stored form. With stored [5, 6, 3] and 2 downTo 1,
            // bytes[2] becomes 3 xor 6 = 5 and bytes[1] becomes 6 xor 5 = 3; an upward loop would
            // mix in already decoded values and give bytes[2] = 3 xor 3 = 0 instead.
            for (i in 8 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            // Index 0 has no left neighbour, so it is undone with the branch's own constant
            // instead. This step must run after the loop, because the loop reads the stored
            // bytes[0] when it rebuilds bytes[1].
            bytes[0] = (bytes[0].toInt() xor 83).toByte()
            // Decoding as UTF-8 turns invalid byte sequences into the replacement character rather
            // than throwing, so a wrong constant shows up as garbled text, not as an exception.
            String(bytes, Charsets.UTF_8)
        } else null
        102 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 105)) {
            val bytes = byteArrayOf()
            for (i in 11 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 9).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        103 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 146)) {
            val bytes = byteArrayOf()
            for (i in 13 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 68).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        104 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(70), 46)) {
            val bytes = byteArrayOf()
            for (i in 8 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            // Constants above 127, like 221 here, work because the byte is widened to Int before
            // the XOR and toByte keeps only the low eight bits. A stored byte of -1 gives -1 xor
            // 221 = -222, which toByte turns into 34.
            bytes[0] = (bytes[0].toInt() xor 221).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        // Each branch ties a key check to its own loop bound and XOR constant, so changing one
        // entry means editing all three together.
        105 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(75), 34)) {
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 117).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        106 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 246)) {
            val bytes = byteArrayOf()
            for (i in 8 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 53).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        // Between branches only the loop bound, the XOR constant and the key comparison differ;
        // the decoding steps are identical, so any change to the algorithm has to be repeated in
        // every branch.
        107 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 238)) {
            val bytes = byteArrayOf()
            for (i in 12 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 70).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        108 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(45), 65)) {
            val bytes = byteArrayOf()
            for (i in 13 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 134).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        109 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(6), 107)) {
            val bytes = byteArrayOf()
            for (i in 13 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 94).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        110 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-88)), 198)) {
            val bytes = byteArrayOf()
            for (i in 8 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 233).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        111 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-1)), 144)) {
            val bytes = byteArrayOf()
            for (i in 12 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 183).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        112 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-44)), 164)) {
            val bytes = byteArrayOf()
            for (i in 12 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 133).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        113 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(118), 7)) {
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 167).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        114 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-6)), 136)) {
            val bytes = byteArrayOf()
            for (i in 14 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 197).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        115 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(125), 14)) {
            val bytes = byteArrayOf()
            for (i in 11 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            // XOR with 0 leaves the first byte unchanged, so in this branch only the chained loop
            // alters the data.
            bytes[0] = (bytes[0].toInt() xor 0).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        116 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 98)) {
            val bytes = byteArrayOf()
            for (i in 10 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 191).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        117 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 97)) {
            val bytes = byteArrayOf()
            for (i in 8 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 72).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        118 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 168)) {
            val bytes = byteArrayOf()
            for (i in 11 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 62).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        119 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 203)) {
            val bytes = byteArrayOf()
            for (i in 13 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 58).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        120 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(19), 107)) {
            val bytes = byteArrayOf()
            // With 6 downTo 1 this branch rebuilds seven bytes, indices 0 through 6.
            for (i in 6 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 1).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        121 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-8)), 129)) {
            val bytes = byteArrayOf()
            for (i in 9 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 29).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        122 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 101)) {
            val bytes = byteArrayOf()
            for (i in 11 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 35).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        // From here on the hash codes are four digits and the gaps between them are irregular. A
        // new key must be added under the exact value its String.hashCode returns, or the when
        // never reaches its branch.
        3056 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 186)) {
            val bytes = byteArrayOf()
            for (i in 9 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 248).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3057 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(27, 41), 122)) {
            val bytes = byteArrayOf()
            // The shortest loops, like 3 downTo 1 here, touch four bytes: bytes[3], bytes[2] and
            // bytes[1] are each XORed with their left neighbour, then bytes[0] with 17.
            for (i in 3 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 17).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3058 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 99)) {
            val bytes = byteArrayOf()
            for (i in 3 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 158).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3059 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 207)) {
            val bytes = byteArrayOf()
            for (i in 5 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 126).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3060 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 210)) {
            val bytes = byteArrayOf()
            for (i in 4 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 5).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3061 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 15)) {
            val bytes = byteArrayOf()
            for (i in 5 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 238).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3062 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 130)) {
            val bytes = byteArrayOf()
            for (i in 5 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 179).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3063 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(86, 110), 55)) {
            val bytes = byteArrayOf()
            for (i in 6 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 68).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3064 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 137)) {
            val bytes = byteArrayOf()
            for (i in 8 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 57).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        // Hash codes must stay unique across branches, because when takes the first matching
        // branch and a repeated code would leave the later branch unreachable.
        3087 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 92)) {
            val bytes = byteArrayOf()
            for (i in 7 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 91).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3088 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 140)) {
            val bytes = byteArrayOf()
            for (i in 4 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 232).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3118 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(73, 120), 42)) {
            val bytes = byteArrayOf()
            for (i in 11 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 82).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        // The key check uses ==, which in Kotlin calls equals, so the match is by content, not by
        // reference.
        3119 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 94)) {
            val bytes = byteArrayOf()
            for (i in 3 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 202).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3149 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 235)) {
            val bytes = byteArrayOf()
            for (i in 7 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 23).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3150 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(79, 125), 43)) {
            val bytes = byteArrayOf()
            for (i in 3 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 183).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3180 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 244)) {
            val bytes = byteArrayOf()
            for (i in 6 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 252).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3181 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 22)) {
            val bytes = byteArrayOf()
            for (i in 3 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 203).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3211 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(83, 98), 53)) {
            val bytes = byteArrayOf()
            // The longest loops, 14 downTo 1 here and in the 114 and 3304 branches, need fifteen
            // bytes, indices 0 through 14.
            for (i in 14 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 90).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3212 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 35)) {
            val bytes = byteArrayOf()
            for (i in 4 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 19).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        // Negative literals such as -115 are ordinary signed byte values in the range -128 to 127;
        // the parentheses do not change them.
        3242 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-115), (-68)), 234)) {
            val bytes = byteArrayOf()
            for (i in 11 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 11).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3243 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 145)) {
            val bytes = byteArrayOf()
            for (i in 3 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 158).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3273 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 126)) {
            val bytes = byteArrayOf()
            for (i in 13 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 118).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3304 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 56)) {
            val bytes = byteArrayOf()
            for (i in 14 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 63).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3335 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 211)) {
            val bytes = byteArrayOf()
            // For an unknown key decode throws nothing of its own: the key either reaches else or
            // fails the equals test, and both paths return null.
            for (i in 9 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 100).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3366 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 190)) {
            val bytes = byteArrayOf()
            for (i in 4 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 182).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        3397 -> if (placeholder == swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf((-58), (-9)), 170)) {
            val bytes = byteArrayOf()
            // At 2 downTo 1 the loop runs twice, so this branch decodes three bytes. With stored
            // [9, 4, 7], bytes[2] = 7 xor 4 = 3 and bytes[1] = 4 xor 9 = 13; then bytes[0] = 9 xor
            // 209 = 216, which toByte stores as -40.
            for (i in 2 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 209).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        // This is the last listed branch. Any hash not matched above goes to else and returns
        // null, which resolve passes on unchanged to its caller.
        3428 -> if (placeholder == Base64Decoder.decodeWithKey(byteArrayOf(), 94)) {
            val bytes = byteArrayOf()
            for (i in 6 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 204).toByte()
            String(bytes, Charsets.UTF_8)
        } else null
        else -> null
    }
}
