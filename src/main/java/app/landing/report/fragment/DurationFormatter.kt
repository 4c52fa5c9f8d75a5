/*
 * Formats an elapsed duration as short text by picking the largest whole unit from seconds up to
 * days, and exposes three fixed byte sizes for the report header. Durations are counted in steps
 * of unitMillis, so callers must set that field before calling formatDuration. getSize turns one
 * of those byte sizes into a number followed by its unit.
 */
package app.landing.report.fragment

import androidx.lifecycle.MutableLiveData
import app.ui.base.binding.EventViewModel
import app.util.codec.strings.decode.StringDecoder
import app.util.text.TextHelpers
import app.core.common.util.format.size.SizeFormatter

class DurationFormatter : EventViewModel() {
    val elapsed: MutableLiveData<Long> = MutableLiveData<Long>()

    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, and the other two sizes are 150 and 400 times this; the
     * largest, 838,860,800, still fits in an Int.
     */
    private val sizeSmall: Int = 1024 * 1024 * 2 // (1) 2МБ
    private val sizeMedium: Int = 1024 * 1024 * 2 * 150 // (2) 300МБ
    private val sizeLarge: Int = 1024 * 1024 * 2 * 400 // (3) 800МБ
    var unitMillis: Long = 0

    // The three sizes under the names that the report header reads them by.
    val totalValue: Int get() = sizeSmall
    val countValue: Int get() = sizeMedium
    val priceValue: Int get() = sizeLarge

    // A size in bytes as its number and unit.
    fun getSize(bytes: Int): String = SizeFormatter.formatSizeNum(bytes.toLong()) + SizeFormatter.formatSizeUnit(bytes.toLong())
    fun formatDuration(duration: Long): String {
        // A zero or negative unit would make the division below fail or go wrong, so it returns a
        // fixed text instead.
        if (unitMillis <= 0) {
            return StringDecoder.decode(byteArrayOf(), 26)
        }
        // Each step divides the previous count and returns at the first unit whose count is below
        // one. For example, unitMillis 1000 and duration 7,200,000 give 7200 seconds, 120 minutes,
        // 2 hours and 0 days, so the hours branch returns text built around 2.
        val seconds = duration / unitMillis
        if (seconds < 1) {
            return StringDecoder.decode(byteArrayOf(), 88)
        }
        val minutes = seconds / 60
        if (minutes < 1) {
            return TextHelpers.appendDecoded(byteArrayOf(), 90, StringBuilder().append(seconds))
        }
        val hours = minutes / 60
        if (hours < 1) {
            return TextHelpers.appendDecoded(byteArrayOf(), 154, StringBuilder().append(minutes))
        }
        val days = hours / 24
        if (days < 1) {
            return TextHelpers.appendDecoded(byteArrayOf(), 44, StringBuilder().append(hours))
        }
        // From one day upward only the bare number of days is returned.
        return days.toString() + ""
    }


    companion object {
        private val key = StringDecoder.decode(byteArrayOf(), 34)
    }
}
