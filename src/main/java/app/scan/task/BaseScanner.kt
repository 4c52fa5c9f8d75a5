/*
 * Shared base for scanners. Other code can clear running to stop a scan, and skipNext makes the
 * next scan return at once. buildItem builds FileItem records.
 */
package app.scan.task

import android.net.Uri
import app.content.model.FileItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseScanner : ScanCallback {
    @JvmField
    val running: AtomicBoolean = AtomicBoolean(true)
    @JvmField
    val skipNext: AtomicBoolean = AtomicBoolean(false)

    /**
     * A null name or contentType becomes an empty string. The other FileItem fields get fixed
     * zeros or null.
     */
    fun buildItem(
        pageNumber: Int, totalPages: Int,
        packageName: String, contentType: String? = "", name: String? = "",
        sourcePath: String, length: Long, uri: Uri? = null,
    ): FileItem {
        return FileItem(
            packageName, pageNumber, totalPages,
            name?:"",
            contentType?:"",
            0L, length, sourcePath, null,
            0, uri
        )
    }
}
