package app.base.common.ui.text

// The size texts of app.format.SizeFormatter under the names that these callers use.
object SizeFormatter {
    @JvmStatic
    fun formatDuration(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatSize(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)
}
