package app.core.common.util.format.size

// The size texts of app.format.SizeFormatter under the names that these callers use.
object SizeFormatter {
    @JvmStatic
    fun formatSizeNum(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatSizeUnit(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)
}
