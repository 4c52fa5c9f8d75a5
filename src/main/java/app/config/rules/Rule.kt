package app.config.rules

import app.codec.base64.Base64Decoder
import app.codec.strings.StringDecoder
import app.util.text.TextHelpers
import oOoOo0O0.oo0O0o.o0oOOo.o00o00o.o0OoO00o

data class Rule(
    @o0OoO00o("t") val type: Int = -1,
    @o0OoO00o("n") val name: String? = null,
    @o0OoO00o("a") val amount: Int = 0,
    @o0OoO00o("v") val value: Int = 0,
) {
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
