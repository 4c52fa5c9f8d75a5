/*
 * Pairs an integer type with a boolean predicate and compares by value. Two entries are equal only
 * when both the type and the predicate compare equal. hashCode mixes the same two fields, so equal
 * entries land in the same hash bucket.
 */
package com.app.datalib.model

import OOO0000.oOooo0oo.StringDecoder
import app.util.text.TextHelpers

class RegistryEntry(val type: Int, val predicate: () -> Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is RegistryEntry) {
            return false
        } else {
            val entry = other
            return when {
                (type != entry.type) -> false
                (predicate != entry.predicate) -> false
                else -> true
            }
        }
    }

    override fun hashCode(): Int {
        // For example, type 2 contributes 62 before the predicate's hash is added.
        val i = 31 * type
        return i + predicate.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 155))
            .append(predicate)
        return TextHelpers.appendDecoded(byteArrayOf(), 104, builder)
    }
}
