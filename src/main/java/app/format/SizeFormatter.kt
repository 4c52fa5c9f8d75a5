package app.format

import java.util.Locale

// Splits a byte count into a number and its unit (B, KB, MB, GB, TB, base 1024) for the size texts.
object SizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(bytes: Long): Pair<Double, Int> {
        var value = bytes.coerceAtLeast(0L).toDouble()
        var unit = 0
        // 1023.95 and up would show as 1024.0 of this unit: the next unit's 1.0 is shown instead
        while (value >= 1023.95 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return value to unit
    }

    @JvmStatic
    fun formatValue(bytes: Long): String {
        val (value, unit) = scale(bytes)
        return if (unit == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic
    fun formatUnit(bytes: Long): String = UNITS[scale(bytes).second]

    @JvmStatic
    fun getDiskSize(bytes: Long): String = formatValue(bytes)

    @JvmStatic
    fun getDiskSizeUnit(bytes: Long): String = formatUnit(bytes)
}
