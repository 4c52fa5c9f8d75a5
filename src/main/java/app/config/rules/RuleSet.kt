package app.config.rules

import app.codec.base64.Base64Decoder
import app.codec.strings.StringDecoder
import app.util.text.TextHelpers
import oOoOo0O0.oo0O0o.o0oOOo.o00o00o.o0OoO00o

data class RuleSet(
    @o0OoO00o("aos") val version: Int = 0,
    @o0OoO00o("acs") val count: Int = 0,
    @o0OoO00o("data") val rules: List<Rule>? = null,
) {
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
