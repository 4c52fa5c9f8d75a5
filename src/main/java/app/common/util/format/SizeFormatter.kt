package app.common.util.format

// A byte count as one text, number and unit, from app.format.SizeFormatter, under the name that the junk detail's
// group row (CleanupDetailAdapter) calls for its size text.
object SizeFormatter {
    @JvmStatic
    fun formatTime(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes) + app.format.SizeFormatter.formatUnit(bytes)
}
