package app.repository.size

import java.io.File

/**
 * Removes the files that the recycle bin keeps.
 */
class SizeFormatter {
    fun delete(path: String?): Boolean = path != null && File(path).delete()

    companion object {
        val instance = SizeFormatter()
        val fileDeleter: SizeFormatter
            get() = instance
    }
}
