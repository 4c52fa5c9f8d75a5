package app.lib.util.io.file.size.text

// A byte count as one text, number and unit, from app.format.SizeFormatter (formatSize: JunkDetailFragment's name).
object SizeFormatter {
    @JvmStatic
    fun format(bytes: Long): String = app.format.SizeFormatter.formatValue(bytes) + app.format.SizeFormatter.formatUnit(bytes)

    fun formatSize(bytes: Long): String = format(bytes)
}
