/*
 * Lists APK files recorded in MediaStore and reports each as a MediaItem2, and canFetch deletes
 * them on request. fetchCall queries the Files collection, reads a name, path and size from each
 * row, and passes them to buildApkItem. buildApkItem parses the archive with getPackageArchiveInfo
 * and checks whether a package of the same name is installed and enabled. A row whose size is not
 * positive or whose file is missing or unparseable gives null and is skipped.
 */
package app.apk.scan

import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.api.interceptor.DataFetcher
import app.codec.base64.Base64Decoder
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.core.base.common.di.component.AppComponentHolder
import app.core.base.common.util.file.SizeFormatter
import app.storage3.StorageHelper
import app.util.text.TextHelpers
import closeButton.core.common.callback.ItemChangeConsumer

class MediaStoreApkScanner : DataFetcher() {

    /**
     * Returns null before touching the file when size is zero or negative.
     */
    fun buildApkItem(title: String, size: Long, filePath: String): MediaItem2? {
        if (size <= 0L) {
            Log.d(Base64Decoder.decodeWithKey(byteArrayOf(), 254), Base64Decoder.decodeWithKey(byteArrayOf(), 27))
            return null
        }
        val context = AppComponentHolder.baseAppComponent.context()

        val file = SizeFormatter.toFile(filePath)
        // This branch covers a null from SizeFormatter.toFile, a missing path and a directory; a
        // parse exception is printed and handled the same way.
        val pkgInfo = if (file == null || !file.exists() || !file.isFile) {
            null
        } else {
            try {
                val pm = context.packageManager
                pm?.getPackageArchiveInfo(filePath, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        if (pkgInfo == null) {
            Log.d(Base64Decoder.decodeWithKey(byteArrayOf(), 136), Base64Decoder.decodeWithKey(byteArrayOf(), 213))
            return null
        }

        // The suffix tells whether a package with this name is installed and enabled
        val versionStr = StringBuilder().append('v')
            .append(pkgInfo.versionName)
            .append(' ')
            .append(
                if (try {
                        // getApplicationInfo throws when the package is not installed, and the
                        // catch turns that into false. An uninstalled package therefore gets the
                        // same suffix as a disabled one, and a versionName of "1.2" gives "v1.2 "
                        // followed by that suffix.
                        context.packageManager.getApplicationInfo(pkgInfo.packageName, 0).enabled
                    } catch (e: Exception) {
                        false
                    }
                ) TextHelpers.decodeWithKey(byteArrayOf(), 42) else Base64Decoder.decodeWithKey(byteArrayOf(), 136)
            )
            .toString()

        // The package name goes in path, the APK path in category, the size in accuracy and the
        // version text in duration.
        val media = FileItem(
            path = pkgInfo.packageName,
            level = 5,
            direction = 6,
            myName = Base64Decoder.decodeWithKey(byteArrayOf(), 135),
            accuracy = size,
            category = filePath,
            duration = versionStr,
        )

        return MediaItem2(
            id = 8,
            title = title,
            description = pkgInfo.packageName,
            icon = try {
                // Only NameNotFoundException is caught here; any other exception leaves
                // buildApkItem, reaches fetchCall's catch and ends the whole row loop.
                pkgInfo.applicationInfo.loadIcon(context.packageManager)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            },
            duration = size,
            items = mutableListOf(media),
        )
    }

    override fun fetchCall(callback: ItemChangeConsumer<MediaItem2>): Boolean {
        var cursor: Cursor? = null
        try {
            val collection = MediaStore.Files.getContentUri(Base64Decoder.decodeWithKey(byteArrayOf(), 43))
            val projection = arrayOf<String>()
            val selection = Base64Decoder.decodeWithKey(byteArrayOf(), 169)
            val context = AppComponentHolder.baseAppComponent.context()
            cursor = context.contentResolver.query(
                collection,
                projection,
                selection,
                emptyArray(),
                null
            )

            // The only case that returns false; a failure later in the method still returns true.
            if (cursor == null) {
                Log.i(Base64Decoder.decodeWithKey(byteArrayOf(), 184), TextHelpers.decodeWithKey(byteArrayOf(), 91))
                return false
            }

            val someNameColumn = cursor.getColumnIndexOrThrow(TextHelpers.decodeWithKey(byteArrayOf(), 11))
            val pathColumn = cursor.getColumnIndexOrThrow(TextHelpers.decodeWithKey(byteArrayOf(), 50))
            val sizeColumn = cursor.getColumnIndexOrThrow(Base64Decoder.decodeWithKey(byteArrayOf(), 228))

            // Each row is logged and converted in cursor order; a null item is dropped without a
            // callback.
            while (cursor.moveToNext()) {
                val title = cursor.getString(someNameColumn)
                val filePath = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)
                Log.i(
                    TextHelpers.decodeWithKey(byteArrayOf(), 64),
                    Base64Decoder.decodeWithKey(byteArrayOf(), 152) + title +
                        TextHelpers.decodeWithKey(byteArrayOf(), 6) + filePath +
                        TextHelpers.decodeWithKey(byteArrayOf(), 246) + size
                )
                val item = buildApkItem(
                    title,
                    size,
                    filePath
                )
                if (item != null) callback.accept(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every exit, including the early return on a null cursor, so the cursor is
            // always released.
            cursor?.close()
        }
        return true
    }

    /**
     * Works like InstalledAppScanner.canFetch: the first failed delete stops the loop and returns
     * false.
     */
    override fun canFetch(item: MediaItem2): Boolean {
        return try {
            item.items?.forEach { file ->
                StorageHelper.delete(file.path2)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

}
