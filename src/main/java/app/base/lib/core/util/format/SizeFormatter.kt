package app.base.lib.core.util.format

// The size texts of app.format.SizeFormatter under the names that these callers use.
object SizeFormatter {
    @JvmStatic
    fun formatValue(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun formatUnit(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)
}
