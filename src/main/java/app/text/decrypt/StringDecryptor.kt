/*
 * Turns byte arrays into Strings as UTF-8, and hands the charset forms on to
 * TextHelpers.decodeBytesWithCharset. decrypt and xorDecode ignore key, and decryptInPlace returns
 * nothing and leaves the array as given.
 */
package app.text.decrypt

import java.nio.charset.Charset
import app.util.text.TextHelpers

// Hidden-string decoder: returns the bytes it is given as a String, no decoding;
// the hidden strings without bytes come back empty.
object StringDecryptor {
    /**
     * Kotlin's String(ByteArray) decodes as UTF-8, so malformed sequences become replacement
     * characters rather than errors.
     */
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decryptInPlace(bytes: ByteArray, key: Int) {}
    /**
     * Gives the same result as decrypt for the same bytes, whatever key holds.
     */
    @JvmStatic fun xorDecode(bytes: ByteArray, key: Int): String = String(bytes)
    /**
     * All four arguments go to TextHelpers unchanged, and the result is whatever it returns.
     */
    @JvmStatic fun decryptToString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = TextHelpers.decodeBytesWithCharset(bytes, key, target, charset)
    /**
     * decode runs exactly decryptToString with the same arguments.
     */
    @JvmStatic fun decode(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String = decryptToString(bytes, key, target, charset)
    @JvmStatic fun decryptString5(): String = ""
    @JvmStatic fun decryptString7(): String = ""
    @JvmStatic fun decryptString11(): String = ""
    @JvmStatic fun decryptString14(): String = ""
    @JvmStatic fun decryptString16(): String = ""
    @JvmStatic fun decryptString24(): String = ""
    @JvmStatic fun decryptString26(): String = ""
    @JvmStatic fun decryptString27(): String = ""
    @JvmStatic fun decryptString29(): String = ""
    @JvmStatic fun decryptString30(): String = ""
    @JvmStatic fun decryptString31(): String = ""
    @JvmStatic fun decryptKeyAlgorithm(): String = ""
    @JvmStatic fun topAdCode(): String = ""
    @JvmStatic fun bottomAdCode(): String = ""
    @JvmStatic fun flowEvent(): String = ""
    @JvmStatic fun flowDetailEvent(): String = ""
    @JvmStatic fun flowExtraEvent(): String = ""
}
