/*
 * Holds two Int values as an immutable pair whose equality and hash depend only on those two
 * numbers.
 */
package app.config.model

import app.util.format.FormatHelpers
import app.util.text.TextHelpers
import codec.text.StringCodec

class IntPair(
    val first: Int,
    val second: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is IntPair &&
            first == other.first &&
            second == other.second
    }

    /**
     * Computed as first * 31 + second, so (2, 5) gives 67, and (0, 67) gives 67 as well; pairs can
     * share a hash, and equals then tells them apart.
     */
    override fun hashCode(): Int = first * 31 + second

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String =
        FormatHelpers.build(
            byteArrayOf(30),
            55,
            StringBuilder()
                .append(TextHelpers.decode(byteArrayOf(), 6)).append(first)
                .append(StringCodec.decode(byteArrayOf(), 229))
                .append(second),
        )
}
