/*
 * Reads and writes whole files as strings and logs each call through CacheLogSource. readFile
 * first confirms that the file exists. It falls back to a FileUtils2 conversion and, on Android 10
 * and later, to a ContentResolver probe, then reads the bytes with a decoded charset name.
 * writeFile creates any missing directories and the file, then overwrites it with UTF-8 bytes.
 * Both methods print exceptions and return null or false instead of throwing.
 */
package app.storage3

import android.net.Uri
import android.os.Build
import app.util.text.TextHelpers.decodeWithKey
import codec.strings.ByteDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * 文件读写工具类
 */
object FileIO {
    
    private val TAG = ByteDecoder.decodeString(byteArrayOf(), 99)
    
    /**
     * 读取文件内容为字符串
     *
     * @param path 文件路径
     * @return 文件内容字符串，读取失败返回null
     */
    fun readFile(path: String): String? {
        val log = CacheLogSource

        log.info(decodeWithKey(byteArrayOf(), 39), decodeWithKey(byteArrayOf(), 234) + path)

        // An empty path is rejected before any File or Context is created.
        if (path.isEmpty()) {
            log.debug(ByteDecoder.decodeString(byteArrayOf(), 122), ByteDecoder.decodeString(byteArrayOf(), 31))
            return null
        }

        // 1. 将路径转换为 File 对象
        val tempFile = File(path)

        // 2. 获取应用 Context
        val appContext = AppContextHolder.getContext()

        // 3. 检查文件是否存在（兼容版本）
        val fileExists = if (tempFile.exists()) {
            true
        } else {
            // 如果原始路径不存在，尝试转换路径
            val absolutePath = tempFile.absolutePath

            // 检查转换后的路径是否存在
            val convertedFile = FileUtils2.toFile(absolutePath)

            // A null from FileUtils2.toFile counts as missing, and the ContentResolver fallback is
            // not tried.
            if (convertedFile == null) {
                false
            } else if (convertedFile.exists()) {
                true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用 ContentResolver 兼容判断文件是否存在
                try {
                    // The absolute path is parsed as a Uri. A FileNotFoundException from
                    // openAssetFileDescriptor maps to false.
                    val uri = Uri.parse(absolutePath)
                    val fileDescriptor = appContext.contentResolver.openAssetFileDescriptor(uri, decodeWithKey(byteArrayOf(), 167))
                    if (fileDescriptor == null) {
                        false
                    } else {
                        try {
                            // The descriptor is opened only to prove that the target exists. It is
                            // closed at once, and a failed close still counts as existing.
                            fileDescriptor.close()
                        } catch (e: IOException) {
                        }
                        true
                    }
                } catch (e: FileNotFoundException) {
                    false
                }
            } else {
                false
            }
        }

        if (!fileExists) {
            log.debug(ByteDecoder.decodeString(byteArrayOf(), 241), ByteDecoder.decodeString(byteArrayOf(), 218))

            return null
        }

        // 4. 读取文件内容
        var fis: FileInputStream? = null

        return try {
            // Reading uses tempFile, the original path, even when existence was confirmed only
            // through the converted file or the Uri.
            fis = FileInputStream(tempFile)
            val bytes = ByteArray(fis.available())

            fis.read(bytes)

            // 解码为字符串
            String(bytes, Charset.forName(decodeWithKey(byteArrayOf(), 219)))

        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                // Closing in finally releases the stream on both success and exception; fis stays
                // null if the constructor threw.
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    /**
     * 写入字符串到文件
     *
     * @param path 文件路径
     * @param content 要写入的内容
     * @return 写入成功返回 true，失败返回 false
     */
    fun writeFile(path: String, content: String): Boolean {
        val log = CacheLogSource

        log.info(ByteDecoder.decodeString(byteArrayOf(), 89), ByteDecoder.decodeString(byteArrayOf(), 170) + path)

        if (path.isEmpty()) {
            log.debug(decodeWithKey(byteArrayOf(), 57), decodeWithKey(byteArrayOf(), 89))
            
            return false
        }

        // 1. 将路径转换为 File 对象
        val file = File(path)
        var fos: FileOutputStream? = null
        
        return try {
            // 2. 确保目录存在
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                
                file.createNewFile()
            }

            // 3. 写入文件内容
            fos = FileOutputStream(file, false)  // false = 覆盖写入
            fos.write(content.toByteArray(Charsets.UTF_8))

            true
        } catch (e: Exception) {
            e.printStackTrace()

            false
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
