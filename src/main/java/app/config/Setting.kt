/*
 * Holds one configuration entry made of mutable text, two flags and an optional parent payload,
 * and compares entries by value. equals and hashCode use the same four fields, so entries with
 * equal fields match in hash-based collections. Because every field is a var, changing one after
 * insertion into such a collection changes its hash. toString places a decoded label before each
 * field value.
 */
package app.config

import app.codec.app.decode.BuilderDecoder
import app.codec.text.decode.impl.StringDecoder
import app.network.api.model.Payload
import strings.codec.TextDecoder

class Setting(
    var text: String = "",
    var enabled: Boolean = false,
    var parent: Payload? = null,
    var hidden: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is Setting &&
            text == other.text &&
            enabled == other.enabled &&
            parent == other.parent &&
            hidden == other.hidden
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // Each flag adds 1 or 0, so toggling enabled shifts the hash by 31 × 31 = 961.
        result = result * 31 + (if (enabled) 1 else 0)
        // A null parent contributes 0.
        result = result * 31 + (parent?.hashCode() ?: 0)
        result = result * 31 + (if (hidden) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 105))
            .append(text)
            .append(StringDecoder.decode(byteArrayOf(), 131))
            .append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 86))
            .append(parent)
            .append(TextDecoder.decode(byteArrayOf(), 29))
            .append(hidden)
        // Appends the closing part and returns the finished text
        return BuilderDecoder.appendAndToString(byteArrayOf(), 51, builder)
    }
}
