package app.cache.pipeline

import app.apk.scan.InstalledAppScanner
import app.apk.scan.MediaStoreApkScanner
import app.apk.scan.ScanInstalledPackages
import app.executor.junk.JunkExecutor

/**
 * The junk scans that the scene cards run in the background. Their limits are the keys that the scene
 * configs give the same scanners (1 the apps' cache entries, 16 the apps' folders, 8 the stored apks).
 */
object PipelineFactory {

    // deepScan walks each installed app's folders instead of reading its cache entries only
    fun buildSmallChain(deepScan: Boolean): JunkExecutor =
        if (deepScan) build(16, ScanInstalledPackages()) else build(1, InstalledAppScanner())

    // scanAll adds the apk files on the storage to the apps' folders
    fun buildLargeChain(scanAll: Boolean): JunkExecutor =
        if (scanAll) build(16 or 8, ScanInstalledPackages(), MediaStoreApkScanner()) else build(16, ScanInstalledPackages())

    private fun build(limit: Int, vararg scanners: app.api.interceptor.DataFetcher): JunkExecutor =
        JunkExecutor(JunkExecutor.Builder().apply {
            setLimit(limit)
            setItems(scanners.toList())
        })
}
