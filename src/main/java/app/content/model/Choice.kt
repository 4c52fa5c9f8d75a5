/*
 * Holds a rank with an optional label and typed value, where only rank zero counts as success.
 * Equality and hashing use rank, label and value together, so two choices with the same fields
 * match as keys in sets and maps.
 */
package app.content.model

import app.util.text.TextHelpers
import codec.strings.StringDecoder

class Choice<T>(
    var rank: Int,
    var label: String? = null,
    var value: T? = null
) {
    /**
     * Any rank other than zero, negative ones included, makes this false.
     */
    val isZero: Boolean
        get() = this.rank == 0

    // The news loaders read the same outcome under this name.
    val isSuccess: Boolean
        get() = isZero

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Choice<*>) {
                return false
            }
            if (this.rank != other.rank) {
                return false
            }
            if (this.label != other.label) {
                return false
            }
            if (this.value != other.value) {
                return false
            }
        }
        return true
    }

    /**
     * Folds the fields in as result*31 plus the next hash, with null counting as 0; for rank 2 and
     * null label and value this gives (2*31+0)*31+0 = 1922.
     */
    override fun hashCode(): Int {
        val result: Int = this.rank
        val result2 = (result * 31) + (label?.hashCode() ?: 0)
        return (result2 * 31) + (value?.hashCode() ?: 0)
    }

    override fun toString(): String = TextHelpers.finishWithValue(
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 116)).append(this.rank)
            .append(StringDecoder.decode(byteArrayOf(), 179)).append(this.label)
            .append(StringDecoder.decode(byteArrayOf(), 246)),
        this.value,
        ')'
    )

    companion object
}
