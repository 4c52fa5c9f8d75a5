package app.common.utils.file.size.format

// The size texts of app.format.SizeFormatter under the names that these callers use.
object SizeFormatter {
    @JvmStatic
    fun formatSize(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun sizeUnit(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)

    @JvmStatic
    fun formatSizeValue(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatSizeUnit(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)
}
