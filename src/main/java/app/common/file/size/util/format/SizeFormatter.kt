package app.common.file.size.util.format

/**
 * A size in bytes, as a number and its unit, from app.format.SizeFormatter under the names that RemoveItemCoroutine calls.
 */
object SizeFormatter {
    @JvmStatic
    fun formatSize(size: Long): String = app.format.SizeFormatter.formatValue(size)

    @JvmStatic
    fun formatUnit(size: Long): String = app.format.SizeFormatter.formatUnit(size)
}
