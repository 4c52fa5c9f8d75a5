/*
 * Runs the same lookup and scan as ScanInstalledPackages, but for the one package name given at
 * construction. It uses a fresh loader from PageCacheLoader.create() rather than the shared
 * instance. When no entries are found, the listener gets an empty MediaItem2 and false is
 * returned.
 */
package app.apk.scan

import android.os.Build
import android.util.Log
import app.api.interceptor.DataFetcher
import app.cache.loader.PageCacheLoader
import app.codec.base64.Base64Decoder
import app.content.model.MediaItem2
import app.executor.junk.JunkGrouper
import app.scan.task.FileScanner
import app.scan.task.FolderScanner
import app.scan.task.ScanCallback
import app.storage3.StorageHelper
import closeButton.core.common.function.ItemChangeConsumer
import text.codec.StringDecoder

class ScanSinglePackage(val packageName: String, label: String) : DataFetcher() {
    var strategy: ScanCallback? = null

    /**
     * Matches ScanInstalledPackages.canFetch: the first exception stops the loop and gives false.
     */
    override fun canFetch(item: MediaItem2): Boolean = try {
        for (file in item.items.orEmpty()) StorageHelper.delete(file.description)
        true
    } catch (e: Exception) { false }

    override fun fetchCall(listener: ItemChangeConsumer<MediaItem2>): Boolean {
        // An empty name returns false before any loading, and the listener is not called.
        if (packageName.isEmpty()) return false
        val keys = listOf(packageName)
        val loader = PageCacheLoader.create()
        val entries = loader.loadEntries(keys)
        Log.i(Base64Decoder.decode(byteArrayOf(), 5) + packageName, Base64Decoder.decode(byteArrayOf(), 23) + entries?.size)
        if (entries.isNullOrEmpty()) {
            Log.e(Base64Decoder.decode(byteArrayOf(), 250) + packageName, Base64Decoder.decode(byteArrayOf(), 231))
            // Reports an empty result to the listener
            listener.accept(MediaItem2(title = "", path = "", icon = null, size = 0L, items = null))
            return false
        }
        val scanner: ScanCallback = if (Build.VERSION.SDK_INT >= 30) FolderScanner() else FileScanner()
        strategy = scanner
        // With keys holding only packageName, grouping covers that single package.
        val basePathList = JunkGrouper.groupByPackage(keys, entries)
        // Passes 1 as the third argument, where the installed-packages scan passes 16.
        scanner.scan(basePathList, listener, 1)
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 41)
        }
    }
}
