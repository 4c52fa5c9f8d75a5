/*
 * Groups suffix checks, path building and deletion for external storage. The five is… aliases
 * forward to suffix tests that decode their suffixes again on each call and compare them ignoring
 * case. The two path properties are recomputed from Environment on every read. delete turns a path
 * string into a File, removes plain files directly, and clears directories depth-first through
 * deleteDirectory.
 */
package app.storage3

import android.os.Environment
import app.codec.StringDecoder.decodeString
import app.codec.base64.Base64Decoder.decodeWithKey
import app.util.text.TextHelpers
import java.io.File

object StorageHelper {

    // The file-type checks under the names that the document pages call them by
    fun isNoMediaPath(path: String) = hasMarkerSuffix(path)
    fun isArchiveFile(path: String) = hasPrimaryExtension(path)
    fun isVideoFile(path: String) = hasSecondaryExtension(path)
    fun isAudioFile(path: String) = hasTertiaryExtension(path)
    fun isApkFile(path: String) = hasSpecialExtension(path)

    // 路径是否以给定后缀结尾（忽略大小写）
    fun hasMarkerSuffix(path: String): Boolean {
        return path.endsWith(decodeWithKey(byteArrayOf(), 125), true)
    }

    fun delete(path: String?): Boolean {
        // A null or empty path becomes null through toFileOrNull, and the File overload reports
        // that as false.
        return delete(toFileOrNull(path))
    }

    // 路径是否以其中一个后缀结尾（忽略大小写）
    fun hasPrimaryExtension(path: String): Boolean {
        // Stops at the first matching suffix; a path that matches none returns false.
        return path.endsWith(decodeString(byteArrayOf(), 162), true)
                || path.endsWith(decodeString(byteArrayOf(), 7), true)
                || path.endsWith(decodeWithKey(byteArrayOf(), 188), true)
                || path.endsWith(decodeString(byteArrayOf(), 210), true)
    }

    fun deleteDirectory(dir: File): Boolean {
        // A missing directory counts as already deleted (true), while an existing non-directory is
        // refused with false.
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        // listFiles gives null when the directory cannot be listed; then no children are touched
        // and dir.delete alone decides the result.
        val childs = dir.listFiles()
        if (childs != null && childs.isNotEmpty()) {
            for (child in childs) {
                if (child.isFile) {
                    // Stops at the first child that cannot be removed, keeping earlier deletions
                    // and leaving the remaining children untouched.
                    if (!child.delete()) {
                        return false
                    }
                } else {
                    // Entries that are neither a file nor a directory are skipped, and if they
                    // remain the final dir.delete fails.
                    if (child.isDirectory) {
                        if (!deleteDirectory(child)) {
                            return false
                        }
                    }
                }
            }
        }
        // The directory itself is removed last, because File.delete fails on a non-empty
        // directory.
        return dir.delete()
    }

    // 路径是否以其中一个后缀结尾（忽略大小写）
    fun hasSecondaryExtension(path: String): Boolean {
        return path.endsWith(decodeString(byteArrayOf(), 100), true)
                || path.endsWith(decodeWithKey(byteArrayOf(), 5), true)
                || path.endsWith(decodeString(byteArrayOf(), 246), true)
                || path.endsWith(decodeString(byteArrayOf(), 133), true)
                || path.endsWith(decodeWithKey(byteArrayOf(), 146), true)
                || path.endsWith(decodeWithKey(byteArrayOf(), 168), true)
                || path.endsWith(decodeWithKey(byteArrayOf(), 41), true)
                || path.endsWith(decodeString(byteArrayOf(), 30), true)
                || path.endsWith(decodeString(byteArrayOf(), 35), true)
    }

    // 存储卡下的目录路径，存储卡不可用时为空串
    val storageFolderPath: String
        get() {
            var path = ""
            val externalStorage = this.externalStoragePath
            if (externalStorage.isNotEmpty()) {
                // The result is the storage root, a separator, a decoded folder name and another
                // separator. The builder is then handed to TextHelpers.appendDecodedReturn, whose
                // return value becomes the path.
                val builder = TextHelpers.newBuilder(externalStorage)
                    .append(File.separatorChar)
                    .append(decodeWithKey(byteArrayOf(), 198))
                    .append(File.separatorChar)
                path = TextHelpers.appendDecodedReturn(byteArrayOf(), 178, builder)
            }
            return path
        }

    // 路径是否以其中一个后缀结尾（忽略大小写）
    fun hasTertiaryExtension(path: String): Boolean {
        // The third suffix comes from the same decodeWithKey(…, 198) call that supplies the folder
        // name in storageFolderPath.
        return path.endsWith(decodeString(byteArrayOf(), 13), true)
                || path.endsWith(decodeString(byteArrayOf(), 177), true)
                || path.endsWith(decodeWithKey(byteArrayOf(), 198), true)
                || path.endsWith(decodeString(byteArrayOf(), 220), true)
    }

    fun toFileOrNull(path: String?): File? {
        return if (path == null || path.isEmpty()) null else File(path)
    }

    // 获取存储卡路径
    val externalStoragePath: String
        get() {
            var path = ""
            // Any state other than the decoded one leaves the path empty. Because the property is
            // evaluated on each read, a change in mount state shows up on the next access.
            if (Environment.getExternalStorageState() == decodeWithKey(byteArrayOf(), 205))
                path = Environment.getExternalStorageDirectory().absolutePath
            return path
        }

    // 路径是否以给定后缀结尾（忽略大小写）
    fun hasSpecialExtension(path: String): Boolean {
        return path.endsWith(decodeWithKey(byteArrayOf(), 231), true)
    }

    // 获取子目录路径
    fun getSubdirectoryPath(path: String): String {
        // Unlike storageFolderPath, this does not start from the storage root. The caller's path
        // is inserted between separators without any check, so an empty path gives two separators
        // in a row.
        val builder = StringBuilder()
            .append(decodeWithKey(byteArrayOf(), 220))
            .append(File.separatorChar)
            .append(decodeWithKey(byteArrayOf(), 12))
            .append(File.separatorChar)
            .append(path)
            .append(File.separatorChar)
        return TextHelpers.appendDecodedReturn(byteArrayOf(), 152, builder)
    }

    fun delete(file: File?): Boolean {
        // Null gives false, unlike deleteDirectory, which returns true for a directory that does
        // not exist.
        if (file == null) {
            return false
        }
        if (file.isDirectory) {
            return this.deleteDirectory(file)
        }
        // A path that no longer exists counts as deleted. An existing entry that is neither a
        // directory nor a regular file returns false without any delete attempt.
        return !file.exists() || file.isFile && file.delete()
    }
}
