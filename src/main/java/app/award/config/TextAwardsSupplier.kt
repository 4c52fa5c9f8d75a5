/*
 * Builds a fresh weighted picker of decoded text awards on every call made through the shared
 * instance.
 */
package app.award.config

import app.codec.strings.core.impl.StringDecoder
import app.debug.WeightedPicker
import lib.codec.TextDecoder

class TextAwardsSupplier : () -> WeightedPicker<String> {
    companion object {
        @JvmField
        val instance = TextAwardsSupplier()
    }

    // Each entry is added with its relative weight.
    override fun invoke(): WeightedPicker<String> {
        // The strings are decoded again on each invoke, so every call yields a newly filled
        // picker.
        val picker = WeightedPicker<String>()
        picker.addEntry(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 97)), 10)
        picker.addEntry(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 7)), 10)
        picker.addEntry(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 98)), 20)
        picker.addEntry(WeightedPicker.Entry(TextDecoder.decode(byteArrayOf(), 123)), 20)
        // The weights total 130, so this entry has 70/130, about 54 percent, and each of the first
        // two has about 8 percent.
        picker.addEntry(WeightedPicker.Entry(StringDecoder.decode(byteArrayOf(), 47)), 70)
        return picker
    }
}
