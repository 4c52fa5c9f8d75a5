/*
 * Maps a URL to a cache file. The URL's md5 becomes the file name, placed in a named subfolder of
 * the app cache directory. A lazily created download service is kept alongside.
 */
package app.news.baidu

import app.codec.base64.Base64Decoder
import app.network2.DownloadService
import app.network2.NetworkClient
import app.storage3.AppContextHolder
import app.storage3.FileUtils2
import java.io.File

class NewsCache {
    /**
     * Built on first access only, so the network client is not contacted until the service is
     * needed.
     */
    val lazyInstance: Lazy<DownloadService> = lazy {
        NetworkClient.createService(Base64Decoder.decodeWithKey(byteArrayOf(), 180), DownloadService::class.java, null) as DownloadService
    }

    companion object {
        val instance: Lazy<NewsCache> = lazy { NewsCache() }
        private val TAG: String = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 228)
    }

    /**
     * The same URL always yields the same path; neither the file nor its folder is created here.
     */
    fun getFile(url: String): File {
        val fileUtils = FileUtils2.instance
        val md5 = fileUtils.md5(url)
        val rootCache = fileUtils.getCacheDirectory(AppContextHolder.instance.context)
        val pageUtilsDir = File(rootCache, Base64Decoder.decodeWithKey(byteArrayOf(), 249))
        return File(pageUtilsDir, md5)
    }
}
