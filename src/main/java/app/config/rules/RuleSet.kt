/*
 * Models the top-level JSON object. Its keys aos, acs and data map to version, count and the list
 * of Rule objects that RuleStore searches by type.
 */
package app.config.rules

import app.codec.base64.Base64Decoder
import app.codec.strings.StringDecoder
import app.util.text.TextHelpers
import com.google.gson.annotations.SerializedName

/**
 * rules stays null when the data key is absent, so callers must handle null as well as an empty
 * list.
 */
data class RuleSet(
    @SerializedName("aos") val version: Int = 0,
    @SerializedName("acs") val count: Int = 0,
    @SerializedName("data") val rules: List<Rule>? = null,
) {
    /**
     * The rules list is appended through List.toString, which calls Rule.toString on each element.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeWithKey(ByteArray(0), 107)).append(version)
            .append(Base64Decoder.decodeWithKey(ByteArray(0), 18)).append(count)
            .append(StringDecoder.decode(ByteArray(0), 255))
            .append(rules)
        // Appends the closing text and builds the final string
        return TextHelpers.appendDecodedAndBuild(byteArrayOf(38), 15, builder)
    }

    companion object
}
