/*
 * Holds one download's metadata in read-only properties and computes two sizes on each read: the
 * length of the file at filePath, and a stored size that StorageHelper looks up by title. Equality
 * and hashing both cover all ten constructor fields.
 */
package app.download

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.appcontext.getAppContext
import swipeBackLayout.ByteDecoder
import java.io.File
import java.util.UUID

class DownloadInfo(
    val title: String,
    val url: String,
    val icon: Drawable,
    val mimeType: String,
    val downloadedBytes: Long,
    val totalBytes: Long,
    val createdAt: Long,
    val filePath: String,
    val finished: Boolean,
    val checksum: String?,
) {
    init {
        //noinspection ResultOfMethodCallIgnored
        UUID.fromString(ByteDecoder.decode(byteArrayOf(), 249))
    }

    /**
     * An empty path returns 0 without touching the disk. Otherwise File.length() also returns 0
     * for a missing file, so a missing file and an empty file look the same.
     */
    fun getFileSize(): Long {
        return if (TextUtils.isEmpty(filePath))
            0L
        else
            File(filePath).length()
    }

    /**
     * The lookup key is title, not filePath. The result is nullable because StorageHelper's size
     * may be absent.
     */
    fun getStoredSize(): Long? {
        return StorageHelper.getSize(
            getAppContext(),
            title
        )
    }

    // The property names that the app manager's comparators and adapter read.
    @get:JvmName("fileSizeValue")
    val fileSize: Long get() = getFileSize()

    @get:JvmName("storedSizeValue")
    val storedSize: Long? get() = getStoredSize()

    override fun toString(): String {

        return "$url\n$icon\n$mimeType\n$downloadedBytes\n$totalBytes\n$createdAt\n$filePath$finished\n$checksum"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadInfo) {
            return false
        }

        // Uses ==, so two null checksums count as equal.
        return this.title == other.title &&
                this.url == other.url &&
                this.icon == other.icon &&
                this.mimeType == other.mimeType &&
                this.downloadedBytes == other.downloadedBytes &&
                this.totalBytes == other.totalBytes &&
                this.createdAt == other.createdAt &&
                this.filePath == other.filePath &&
                this.finished == other.finished &&
                this.checksum == other.checksum
    }

    /**
     * Combines the same fields as equals, so equal objects hash alike. finished adds 1 or 0, and a
     * null checksum adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + downloadedBytes.hashCode()
        result = 31 * result + totalBytes.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + (if (finished) 1 else 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        return result
    }
}
