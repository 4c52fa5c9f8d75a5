/*
 * Picks values at random, with odds in proportion to integer weights. addEntry stores the weight
 * on the entry and adds it to a running total. pickEntry draws a number in [0, total) and walks
 * the entries from last to first, taking away weights until the number falls inside one. Random is
 * built lazily and seeded with the time.
 */
package app.debug

import android.content.res.Resources
import app.util.text.TextHelpers
import java.util.Random
import swipeBackLayout.ByteDecoder

class WeightedPicker<T> {
    class Entry<T>(val value: T) {
        var weight: Int = 0

        override fun toString(): String {
            val builder = StringBuilder().append(ByteDecoder.decode(byteArrayOf(), 60)).append(value)
            return TextHelpers.appendDecoded(byteArrayOf(), 133, builder)
        }
        /**
         * Equality and hash use only the value; weight is ignored.
         */
        override fun equals(other: Any?): Boolean = (this === other || other is Entry<*> && value == other.value)
        override fun hashCode(): Int = value?.hashCode() ?: 0
    }

    private val entries = ArrayList<Entry<T>>(8)
    private var totalWeight = 0
    private val random by lazy { Random(System.currentTimeMillis()) }

    fun addEntry(entry: Entry<T>, weight: Int): WeightedPicker<T> {
        // Weights of zero or less are dropped, so once any entry exists totalWeight is positive,
        // as nextInt requires.
        if (weight <= 0) return this
        entry.weight = weight
        totalWeight += weight
        entries.add(entry)
        return this
    }

    fun pick(): T = pickEntry().value

    fun pickEntry(): Entry<T> {
        if (entries.isEmpty()) throw Resources.NotFoundException(ByteDecoder.decode(byteArrayOf(), 95))
        // Say A has weight 1 and B weight 3, added in that order, for a total of 4. Draws 0 to 2
        // give B, which is checked first. A draw of 3 becomes 0 after B's 3 is taken away, so it
        // gives A.
        var random = random.nextInt(totalWeight)
        for (index in entries.indices.reversed()) {
            val entry = entries[index]
            if (random < entry.weight) return entry
            random -= entry.weight
        }
        return entries.last()
    }

    // Holds the entry's other constructor name, which the dial page's package adds as an extension.
    companion object
}
