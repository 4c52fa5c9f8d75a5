package app.core.base.common.util.file

import app.storage3.StorageHelper

// StorageHelper.toFileOrNull under the name that MediaStoreApkScanner calls.
object SizeFormatter {
    @JvmStatic
    fun toFile(path: String?) = StorageHelper.toFileOrNull(path)
}
