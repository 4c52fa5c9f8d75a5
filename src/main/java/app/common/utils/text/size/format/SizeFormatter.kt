package app.common.utils.text.size.format

// The size texts of app.format.SizeFormatter under the names that these callers use.
object SizeFormatter {
    @JvmStatic
    fun formatSize(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatUnit(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)
}
