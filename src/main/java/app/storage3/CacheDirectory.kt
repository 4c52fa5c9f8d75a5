/*
 * Builds two directory paths from the app directory, the package name and decoded segments. Each
 * method creates its directory when missing, then returns the path with a further decoded suffix.
 * Both read the package name and app directory on every call, so nothing is kept between calls.
 */
package app.storage3

import app.debug.AppProxy
import app.util.BuilderDecoder
import codec.strings.ByteDecoder
import java.io.File

/**
 * 应用缓存目录管理工具类
 */
object CacheDirectory {
    
    private val DIRECTORY_NAME = ByteDecoder.decodeString(byteArrayOf(), 170)
    
    /**
     * 获取缓存目录路径
     *
     * @return 缓存目录路径
     */
    fun getCacheDir(): String {
        val packageName = AppProxy.getPackageName()
        val appDir = StorageHelper.getAppDirectory()
        
        // 目录路径: 应用目录/包名/ 加上目录名
        val dirPath = if (appDir.isNotEmpty()) {
            val builder = BuilderDecoder.builderOf(appDir).append(File.separatorChar)
                .append(packageName).append(File.separatorChar)
            BuilderDecoder.appendDecoded(byteArrayOf(), 55, builder)
        } else {
            ""
        }
        // The existence check and mkdirs cover only dirPath, before the final suffix is appended
        // for the return value.
        val cacheDir = File(dirPath)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return BuilderDecoder.finishWithDecoded(byteArrayOf(), 108, BuilderDecoder.builderOf(dirPath))
    }
    
    /**
     * 获取文件目录路径
     *
     * @return 文件目录路径
     */
    fun getFilesDir(): String {
        val packageName = AppProxy.getPackageName()
        val appDir = StorageHelper.getAppDirectory()
        val builder = BuilderDecoder.builderOf(
            if (appDir.isNotEmpty()) {
                BuilderDecoder.builderOf(appDir).append(File.separatorChar).append(packageName).toString()
            } else {
                ""
            }
        )
        // Unlike getCacheDir, the decoded segment is appended even when appDir is empty.
        val dirPath = BuilderDecoder.appendDecoded(byteArrayOf(), 39, builder)
        val filesDir = File(dirPath)
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        }
        return BuilderDecoder.finishWithDecoded(byteArrayOf(), 85, BuilderDecoder.builderOf(dirPath))
    }
}
