/*
 * Holds a typed key-value pair as a data class, so equals, hashCode and copy cover all three
 * fields; only toString is overridden.
 */
package app.media.model

import app.util.strings.decode.table.StringTable
import app.util.text.builder.BuilderText
import strings.codec.TextDecoder

data class NamedEntry(
        val type: Int,
        val key: String,
        val value: String
) {
    override fun toString(): String {
        val b = StringBuilder()
        b.append(TextDecoder.decode(byteArrayOf(), 64)).append(type).append(TextDecoder.decode(byteArrayOf(), 76)).append(key).append(StringTable.decode(byteArrayOf(), 85)).append(value)
        return BuilderText.appendAndBuild(byteArrayOf(), 37, b)
    }
}
