package app.repository.size

import app.storage3.StorageHelper

// The first commit's file removal (app/storage3/StorageHelper.kt's delete: a file, or a folder with what it holds)
// under the names that the recycle bin's jobs call.
class SizeFormatter {
    fun delete(path: String?): Boolean = StorageHelper.delete(path)

    companion object {
        val instance = SizeFormatter()
        val fileDeleter: SizeFormatter
            get() = instance
    }
}
