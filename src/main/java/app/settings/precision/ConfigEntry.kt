/*
 * Holds a nullable code, title, subtitle and rank as a mutable data class built on Stamped, with
 * its own text form.
 */
package app.settings.precision

import app.codec.base64.Base64Decoder
import app.codec.builder.BuilderDecoder
import app.model2.Stamped
import codec.strings.StringDecoder

data class ConfigEntry(
    var code: String?,
    var title: String?,
    var subtitle: String?,
    var rank: Int?,
) : Stamped() {
    override fun toString(): String {
        // Each field is appended, in declaration order, after a label produced by a decoder call;
        // the rank label comes from a different decoder than the other three.
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(ByteArray(0), 86)).append(code)
            .append(StringDecoder.decodeString(ByteArray(0), 49)).append(title)
            .append(StringDecoder.decodeString(ByteArray(0), 206)).append(subtitle)
            .append(Base64Decoder.decodeWithKey(ByteArray(0), 60)).append(rank)
        // The text is not the builder's plain contents: the builder is handed to a further
        // decoder, and that decoder's result is returned.
        return BuilderDecoder.decodeBuilder(ByteArray(0), 241, builder)
    }
}
