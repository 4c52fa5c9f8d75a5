package app.common.core.base.utils.format

// The size texts of app.format.SizeFormatter under the names that these callers use.
object SizeFormatter {
    @JvmStatic
    fun valueText(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes)

    @JvmStatic
    fun unitText(bytes: Long): String = app.format.SizeFormatter.formatUnit(bytes)
}
