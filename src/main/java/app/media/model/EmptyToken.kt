/*
 * Models a token with no payload whose type is always 0, so any two instances compare equal and
 * every instance hashes to the same value.
 */
package app.media.model

import app.util.text.builder.BuilderText

class EmptyToken {
    val type: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        return this === other || (other is EmptyToken &&
                type == other.type)
    }

    /**
     * Starting from type 0, each step computes 31 * 0 + 0, so the result is 0 for every instance.
     */
    override fun hashCode(): Int {
        var result: Int = type
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        val b = StringBuilder()
        BuilderText.appendWithInt(byteArrayOf(), 32, b, 0)
        BuilderText.appendWithValue(byteArrayOf(), 159, b, null)
        BuilderText.appendWithValue(byteArrayOf(), 22, b, null)
        BuilderText.appendWithText(byteArrayOf(), 149, b, null)
        return BuilderText.appendAndBuild(byteArrayOf(), 218, b)
    }
}
