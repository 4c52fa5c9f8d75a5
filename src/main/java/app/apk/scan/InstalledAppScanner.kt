/*
 * Finds cache files that belong to user-installed apps and deletes them on request. fetchCall
 * collects installed package names from PackageManager and looks up their cache entries with
 * PageCacheLoader. JunkGrouper groups those entries by package, and a scanner chosen by SDK level
 * reports the groups to the callback. canFetch deletes the path2 of each file in an item.
 */
package app.apk.scan

import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.api.interceptor.DataFetcher
import app.cache.loader.PageCacheLoader
import app.content.model.MediaItem2
import app.core.base.common.di.component.AppComponentHolder
import app.executor.junk.JunkGrouper
import app.scan.task.FileScanner
import app.scan.task.FolderScanner
import app.scan.task.ScanCallback
import app.storage3.StorageHelper
import app.util.text.TextHelpers
import closeButton.core.common.callback.ItemChangeConsumer

class InstalledAppScanner : DataFetcher() {

    /**
     * Assigned only in fetchCall, after the cache lookup succeeds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strategy: ScanCallback

    /**
     * Also returns true when items is null; an exception partway through returns false but keeps
     * the deletions already made.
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

    override fun fetchCall(callback: ItemChangeConsumer<MediaItem2>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val packages = ArrayList<PackageInfo>()
        val appx = context.packageManager.getInstalledPackages(0)
        // Keep third-party apps only, excluding this app itself
        for (info in appx) {
            if (info == null) continue
            val appInfo = info.applicationInfo ?: continue
            // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so apps that ship with the system image
            // are dropped.
            if (info.packageName == context.packageName || (appInfo.flags and 1) != 0) continue
            packages.add(info)
        }
        val packageNames = ArrayList<String>(packages.size)
        for (packageInfo in packages) {
            packageNames.add(packageInfo.packageName)
        }

        val entries = PageCacheLoader.getInstance().loadEntries(packageNames)
        // A null or empty lookup ends the fetch with false, and the callback is never called.
        if (entries.isNullOrEmpty()) {
            Log.e(TextHelpers.decodeWithKey(byteArrayOf(), 202), TextHelpers.decodeWithKey(byteArrayOf(), 155))
            return false
        }
        val packageFiles = JunkGrouper.groupByPackage(packageNames, entries)
        // API 30 and above gets FolderScanner, lower levels get FileScanner; both receive the same
        // grouped data and callback.
        strategy = if (Build.VERSION.SDK_INT >= 30) {
            FolderScanner()
        } else {
            FileScanner()
        }
        strategy.scan(packageFiles, callback, 1)
        // True means the scan was started; the outcome of strategy.scan is not checked.
        return true
    }

}
