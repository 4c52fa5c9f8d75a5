package app.util.format

// The size texts of app.format.SizeFormatter (number, then unit) under the names that these callers use.
object SizeFormatter {
    val instance: SizeFormatter
        get() = this

    @JvmStatic
    fun formatValue(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatNumber(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatSize(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatUnit(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)

    // Called right after formatSize, as formatUnit is after formatValue elsewhere: the unit of the same count.
    @JvmStatic
    fun formatDuration(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)
}
