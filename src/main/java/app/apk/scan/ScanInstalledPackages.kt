/*
 * Finds leftover paths for every installed non-system app except this one and hands them to a
 * scanner that reports results through the listener. fetchCall builds the package-name list, asks
 * the shared PageCacheLoader for entries, groups them with JunkGrouper, and then starts a scanner
 * chosen by SDK level. That scanner is also kept in strategy. canFetch passes each child item's
 * description to StorageHelper.delete.
 */
package app.apk.scan

import android.os.Build
import android.util.Log
import android.content.pm.PackageInfo
import app.api.interceptor.DataFetcher
import app.cache.loader.PageCacheLoader
import app.codec.base64.Base64Decoder
import app.content.model.MediaItem2
import app.di.base.AppComponentHolder
import app.executor.junk.JunkGrouper
import app.scan.task.FileScanner
import app.scan.task.FolderScanner
import app.scan.task.ScanCallback
import app.storage3.StorageHelper
import closeButton.core.common.function.ItemChangeConsumer
import text.codec.StringDecoder

class ScanInstalledPackages : DataFetcher() {
    var strategy: ScanCallback? = null

    /**
     * Returns false as soon as any call throws, and earlier calls are not undone; an item whose
     * items is null makes no calls and returns true.
     */
    override fun canFetch(item: MediaItem2): Boolean = try {
        for (file in item.items.orEmpty()) StorageHelper.delete(file.description)
        true
    } catch (e: Exception) { false }

    override fun fetchCall(listener: ItemChangeConsumer<MediaItem2>): Boolean {
        val appComponent = AppComponentHolder.baseAppComponent
        val pm = appComponent.context
        val packages = mutableListOf<PackageInfo>()
        for (info in pm.packageManager.getInstalledPackages(0)) {
            // Entries that are null or have a null applicationInfo are skipped.
            val appInfo = info?.applicationInfo ?: continue
            // Skips this app itself and system apps (flag bit 1)
            if (info.packageName != pm.packageName && appInfo.flags and 1 == 0) packages.add(
                info
            )
        }
        Log.i(Base64Decoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 97) + packages.size)
        val allPackages = packages.map { it.packageName }
        val entries = PageCacheLoader.getInstance().loadEntries(allPackages)
        Log.i(Base64Decoder.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 103) + entries?.size)
        // Returns false without calling the listener, so a caller gets no result item here.
        if (entries.isNullOrEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 38), Base64Decoder.decode(byteArrayOf(), 51))
            return false
        }
        val basePathList = JunkGrouper.groupByPackage(allPackages, entries)
        // SDK 30 and above gets FolderScanner, and older releases get FileScanner.
        val scanner: ScanCallback = if (Build.VERSION.SDK_INT >= 30) FolderScanner() else FileScanner()
        // Holds the running scanner after fetchCall returns; a later call replaces it.
        strategy = scanner
        scanner.scan(basePathList, listener, 16)
        return true
    }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 80)
        }
    }
}
