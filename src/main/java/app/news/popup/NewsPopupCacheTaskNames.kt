package app.news.popup

import app.apk.scan.ScanSinglePackage
import app.content.model.MediaItem2
import app.scene.registry.Scene

/** The names under which NewsPopupCacheTask reads its loader and an item's size, and removes an item. */
internal val Scene.loader get() = getCachedLoader()
internal val MediaItem2.weight get() = duration
internal fun ScanSinglePackage.remove(item: MediaItem2) = canFetch(item)
