/*
 * Holds one rule that Gson reads from the short JSON keys t, n, a and v. Any missing key falls
 * back to its default. toString renders the four fields into one labelled string.
 */
package app.config.rules

import app.codec.base64.Base64Decoder
import app.codec.strings.StringDecoder
import app.util.text.TextHelpers
import com.google.gson.annotations.SerializedName

/**
 * A missing "t" key leaves type at -1, and a missing "n" key leaves name null.
 */
data class Rule(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val name: String? = null,
    @SerializedName("a") val amount: Int = 0,
    @SerializedName("v") val value: Int = 0,
) {
    /**
     * Puts a decoded label before each field, in declaration order. A null name is appended as the
     * text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 110)).append(type)
            .append(Base64Decoder.decodeWithKey(byteArrayOf(), 199)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 198))
            .append(amount)
            .append(StringDecoder.decode(byteArrayOf(), 214))
            .append(value)
        // Appends the closing text and builds the final string
        return TextHelpers.appendDecodedAndBuild(byteArrayOf(49), 24, builder)
    }
}
