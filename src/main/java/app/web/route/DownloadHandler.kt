/*
 * Handles WebView download requests. Requests with no URL or a non-positive length are dropped
 * with a warning; any other URL goes to a downloader service looked up through the router.
 */
package app.web.route

import android.webkit.DownloadListener
import app.base.core.util.log.Logger
import app.navigation.Router
import app.strings.StringDecoder
import app.util.text.TextDecoder
import com.tz.gg.pipe.web.IDownloader

class DownloadHandler(): DownloadListener {
    /**
     * The downloader is resolved once, on first access. It stays null if the route gives nothing
     * that implements IDownloader, and then every later download only logs a warning.
     */
    private val downloader: IDownloader? by lazy { Router.getInstance().build(TextDecoder.decode(byteArrayOf(), 191)).navigation() as? IDownloader }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {

        if (url.isNullOrEmpty()) {
            Logger.warn(StringDecoder.decode(byteArrayOf(), 230))
            return
        }
        if (contentLength <= 0) {
            Logger.warn(StringDecoder.decode(byteArrayOf(), 183))
            return
        }
        if (downloader != null) {
            Logger.info(StringDecoder.decode(byteArrayOf(), 109) + url + "]")
            downloader?.startDownload(url)
        } else {
            Logger.warn(StringDecoder.decode(byteArrayOf(), 61))
        }
    }
}
