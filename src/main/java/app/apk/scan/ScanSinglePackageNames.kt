package app.apk.scan

import app.cache.loader.PageCacheLoader

// The page cache loader under the name that the package scanners ask for it by.
internal fun PageCacheLoader.Companion.create(): PageCacheLoader = PageCacheLoader.getInstance()

// A file's path under the name that InstalledAppScanner deletes it by.
internal val app.content.model.FileItem.path2: String
    get() = description
