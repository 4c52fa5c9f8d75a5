/*
 * Groups page entries into a map keyed by safeName and seeds each new group with a header entry
 * built from the key, the first entry's pageUrl and the storage subdirectory for that key. An
 * entry is then appended unless its resolved path equals that subdirectory, ignoring case. Each
 * listed package that still has no group then gets one holding only a header, whose third field is
 * the app label from getAppName.
 */
package app.executor.junk

import android.content.pm.PackageManager
import app.cache.model.PageEntry
import app.codec.base64.Base64Decoder
import app.di.providers.AppRegistry
import app.storage3.StorageHelper
import app.util.text2.TextUtils2
import strings.codec.ByteDecoder
import java.util.concurrent.atomic.AtomicBoolean

object JunkGrouper {
    private val flag = AtomicBoolean(true)
    private val _bootGuard = java.util.concurrent.atomic.AtomicBoolean(false)
    private val _dataCache = Base64Decoder.decodeWithKey(byteArrayOf(),110)
    fun groupByPackage(
        packages: List<String>,
        junk: List<PageEntry>
    ): Map<String, MutableList<PageEntry>> {
        val groups = mutableMapOf<String, MutableList<PageEntry>>()
        for (p in junk) {
            val name = safeName(p)
            // The header is built only for the first entry with a given key, so two entries titled
            // a yield one list: header, first entry, second entry.
            val list = groups.getOrPut(name) {
                mutableListOf(
                    PageEntry(
                        0L,
                        name,
                        p.pageUrl,
                        1,
                        0,
                        ByteDecoder.decodeString(byteArrayOf(), 220),
                        StorageHelper.instance.getSubdirectoryPath(name),
                        "",
                        1
                    )
                )
            }
            val storagePath = StorageHelper.instance.getSubdirectoryPath(safeName(p))
            val pPath = TextUtils2.resolvePath(p)
            // Entries whose path matches the group's storage path are not added
            if (pPath != null && pPath.equals(storagePath, ignoreCase = true)) continue
            list.add(p)
        }
        // This runs after the junk loop, so a package already used as a title keeps its junk-built
        // group, and mutableMapOf keeps insertion order.
        for (pkg in packages) {
            if (!groups.containsKey(pkg)) {
                val entry = PageEntry(
                    0L,
                    pkg,
                    getAppName(pkg),
                    1,
                    0,
                    ByteDecoder.decodeString(byteArrayOf(), 254),
                    StorageHelper.instance.getSubdirectoryPath(pkg),
                    "",
                    1
                )
                groups[pkg] = mutableListOf(entry)
            }
        }
        return groups
    }

    private fun getAppName(packageName: String): String {
        val pm = AppRegistry.baseAppComponent.context().packageManager
        // Only a missing package is caught, and the label then falls back to an empty string.
        return try {
            val info = pm.getPackageInfo(packageName, 0)
            info.applicationInfo.loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun safeName(e: PageEntry): String {
        val n = e.title
        // Null, empty and the decoded comparison string all map to an empty key, so such entries
        // share one group.
        return if (n.isNullOrEmpty() || n == ByteDecoder.decodeString(byteArrayOf(), 24)) "" else n
    }
}
