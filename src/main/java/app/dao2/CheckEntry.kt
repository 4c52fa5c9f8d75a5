/*
 * Pairs a string key with a suspend Boolean check; equality and hashing use both the key and the
 * check function, so two entries match only when their function objects are equal as well as their
 * keys.
 */
package app.dao2

import app.text.StringCodec
import app.text.builder.BuilderStrings

/**
 * A keyed suspend check.
 *
 * @param key Key of the check
 * @param check Function to perform check
 */
class CheckEntry(
    val key: String,
    val check: suspend () -> Boolean
){

    /**
     * Excluded from equals and hashCode, so entries differing only in version compare equal.
     */
    var version = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckEntry) return false

        if (key != other.key) return false
        if (check != other.check) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + check.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 231)).append(key)
            .append(StringCodec.decode(byteArrayOf(), 212))
            .append(check)
        return BuilderStrings.appendAndBuild(byteArrayOf(101), 76, builder)
    }


}
