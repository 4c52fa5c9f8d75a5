package app.core.common.tools.helpers.text

import java.io.File

/**
 * The leftover install packages of the pre-apk scene: deletes one by its path and gives the size
 * freed as number and unit.
 */
object SizeFormatter {
    val cache: SizeFormatter
        get() = this

    fun delete(path: String?): Boolean = path != null && File(path).delete()

    fun format(bytes: Long): String =
        app.format.SizeFormatter.formatValue(bytes) + app.format.SizeFormatter.formatUnit(bytes)
}
