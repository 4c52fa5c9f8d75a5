package app.common.file.size.util.format

import java.util.Locale

/**
 * A size in bytes, as a number and its unit (B, KB, MB, GB).
 */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB")

    private fun scale(size: Long): Int {
        var index = 0
        var value = size.toDouble()
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    @JvmStatic
    fun formatSize(size: Long): String {
        var value = size.toDouble()
        repeat(scale(size)) { value /= 1024 }
        return String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic
    fun formatUnit(size: Long): String = units[scale(size)]
}
