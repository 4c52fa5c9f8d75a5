/*
 * Walks external storage for each package in the entry map and reports one MediaItem2 per package
 * to the listener. scan drives the loop per package. collectFiles recurses through directories,
 * adds FileItems to a shared list and passes each length to a callback that sums them.
 */
package app.scan.task

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.cache.model.PageEntry
import app.codec.base64.Base64Decoder
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.di.registry.AppRegistry
import app.storage3.StorageHelper
import app.util.text2.TextUtils2
import closeButton.ad.listener.ItemChangeConsumer
import codec.strings.StringDecoder
import java.io.File

class FileScanner : BaseScanner() {
    override fun scan(
        entries: Map<String, List<PageEntry>>,
        listener: ItemChangeConsumer<MediaItem2>,
        groupId: Int
    ) {
        // skipNext works once: it is cleared here, so only the call right after it was set returns
        // early.
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        // Resetting running means a stop from an earlier scan does not end this one. Clearing it
        // later stops the loop before the next package.
        running.set(true)
        val root = StorageHelper.externalStoragePath
        // With no storage root, the method logs and returns without calling the listener at all.
        if (root.isEmpty()) {
            Log.e(Base64Decoder.decodeWithKey(byteArrayOf(), 232), StringDecoder.decrypt(byteArrayOf(), 250))
            return
        }

        for ((packageName, entryList) in entries) {
            if (!running.get()) return

            val items: MutableList<FileItem> = ArrayList()
            var sourcePath = ""
            // A one-element array lets the anonymous consumer below add to it. It sums every file
            // length, including items later dropped as duplicates.
            val baseSize = longArrayOf(0)


            for (entry in entryList) {
                // sourcePath comes from the first entry, even if that entry is then skipped.
                if (sourcePath.isEmpty()) sourcePath = entry.path ?: ""
                val rel = TextUtils2.textOrFallback(entry)
                if (rel.isNullOrEmpty()) continue

                val target = File(root, rel)
                if (!target.exists()) continue

                // A target that is a plain file adds nothing, because collectFiles returns unless
                // it is given a directory.
                collectFiles(items, target, packageName, entry, object : ItemChangeConsumer<Long?> {
                    override fun accept(size: Long?) {
                        baseSize[0] += size!!
                    }
                })
            }

            val ctx = AppRegistry.baseAppComponent.context()
            var icon: Drawable? = null
            try {
                val info = ctx.packageManager
                    .getPackageInfo(packageName, 0)
                // If the package is not installed, the exception is ignored and icon stays null.
                icon = info.applicationInfo.loadIcon(ctx.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                // ignored
            }

            // Drop duplicate items, keeping the first occurrence
            val finalItems: MutableList<FileItem> = ArrayList()
            val seen: MutableSet<Any?> = HashSet()
            for (item in items) {
                if (seen.add(item.description)) {
                    finalItems.add(item)
                }
            }

            // The listener is called once per package, even when no file was found.
            listener.accept(
                MediaItem2(
                    groupId, sourcePath, packageName, icon,
                    baseSize[0], null, finalItems, 0
                )
            )
        }
    }

    fun collectFiles(
        out: MutableList<FileItem>,
        dir: File,
        packageName: String,
        entry: PageEntry,
        sizeSink: ItemChangeConsumer<Long?>
    ) {
        if (!dir.isDirectory) return

        val children = dir.listFiles()
        // An empty or unlistable directory is reported as a single item
        if (children.isNullOrEmpty()) {
            out.add(buildItem(
                7, 7, packageName, entry.contentType,
                dir.name, dir.path, dir.length()
            ))
            sizeSink.accept(dir.length())
        }

        // After the empty case above, this loop runs zero times. Subdirectories are walked
        // depth-first with the same entry and sink.
        for (child in children.orEmpty()) {
            if (child.isDirectory) {
                collectFiles(out, child, packageName, entry, sizeSink)
            } else {
                val fileSize = child.length()
                sizeSink.accept(fileSize)
                out.add(
                    buildItem(
                        entry.pageNumber ?: 0, entry.totalPages ?: 0, packageName,
                        entry.contentType, child.name, child.path, fileSize
                    )
                )
            }
        }
    }

    companion object {
        init {
            StringDecoder.decrypt(byteArrayOf(), 237)
        }
    }
}
