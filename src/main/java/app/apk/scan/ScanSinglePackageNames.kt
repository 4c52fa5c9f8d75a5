package app.apk.scan

import app.cache.loader.PageCacheLoader

// The page cache loader under the name that the package scanners ask for it by.
internal fun PageCacheLoader.Companion.create(): PageCacheLoader = PageCacheLoader.getInstance()

// A file's path under the name that InstalledAppScanner deletes it by.
internal val app.content.model.FileItem.path2: String
    get() = description

// A media item built with the argument names that ScanSinglePackage gives: the path is its subtitle, the size its duration.
internal fun MediaItem2(
    title: String,
    path: String,
    icon: android.graphics.drawable.Drawable?,
    size: Long,
    items: List<app.content.model.FileItem>?
) = app.content.model.MediaItem2(title = title, subtitle = path, icon = icon, duration = size, items = items)

// A file and a media item built with the argument names that MediaStoreApkScanner gives: the package name is the
// file's title, its path the description, its version the author; the item's kind is its type, the package name its subtitle.
internal fun FileItem(
    path: String,
    level: Int,
    direction: Int,
    myName: String,
    accuracy: Long,
    category: String,
    duration: String
) = app.content.model.FileItem(
    title = path, width = level, height = direction, mimeType = myName, sizeBytes = accuracy, description = category, author = duration
)

internal fun MediaItem2(
    id: Int,
    title: String,
    description: String,
    icon: android.graphics.drawable.Drawable?,
    duration: Long,
    items: List<app.content.model.FileItem>?
) = app.content.model.MediaItem2(type = id, title = title, subtitle = description, icon = icon, duration = duration, items = items)
