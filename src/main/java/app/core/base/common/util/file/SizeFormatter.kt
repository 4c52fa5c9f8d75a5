package app.core.base.common.util.file

import java.io.File

// Turns a path into a File, or null for a blank path.
object SizeFormatter {
    @JvmStatic
    fun toFile(path: String?): File? = if (path.isNullOrBlank()) null else File(path)
}
