/*
 * Provides stateless helpers for file paths and copying. It takes the last segment of a path,
 * copies one readable regular file to another path in 1 KiB chunks, and resolves the public DCIM
 * directory. The methods share no state and can be called in any order.
 */
package app.storage3

import android.os.Environment
import android.util.Log
import app.codec.base64.Base64Decoder.decodeWithKey
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.max

object FileUtils {

    @JvmStatic
    fun getFileName(path: String): String {
        // Takes whichever separator comes last, so mixed separators work. With neither separator
        // the index is -1 and the whole path is returned; for example "a\\b/c.jpg" gives "c.jpg".
        val i = max(path.lastIndexOf('/'), path.lastIndexOf('\\'))
        return path.substring(i + 1)
    }

    // 拷贝文件，成功返回 true
    @JvmStatic
    fun copyFile(sourceFile: String, targetFile: String): Boolean {
        try {
            val source = File(sourceFile)
            if (source.exists() && source.isFile && source.canRead()) {
                val inStream = FileInputStream(sourceFile)
                val fs = FileOutputStream(targetFile)
                val buffer = ByteArray(1024)
                while (true) {
                    val byteSize = inStream.read(buffer)
                    if (-1 == byteSize) {
                        break
                    }
                    fs.write(buffer, 0, byteSize)
                }
                inStream.close()
                // 清空缓存
                fs.flush()
                fs.close()
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            // Any exception, including a failed open, read or write, is logged and reported as
            // false.
            Log.d(decodeWithKey(byteArrayOf(), 121), decodeWithKey(byteArrayOf(), 122) + e.message)
            return false
        }
    }

    /**
     * 获取 DCIM 目录路径
     */
    @JvmStatic
    fun getDcimPath(): String {
        val sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return sdCardDir.absolutePath
    }
}
