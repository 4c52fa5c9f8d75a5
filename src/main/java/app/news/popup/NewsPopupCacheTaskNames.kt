package app.news.popup

import app.apk.scan.ScanSinglePackage
import app.content.model.MediaItem2
import app.scene.registry.Scene

/** The names under which NewsPopupCacheTask reads its loader and an item's size, and removes an item. */
internal val Scene.loader get() = getCachedLoader()
internal val MediaItem2.weight get() = duration
internal fun ScanSinglePackage.remove(item: MediaItem2) = canFetch(item)

// The package scanner, the scene record and its overlay built with the argument names that NewsPopupCacheTask gives,
// in the order of their parameters.
internal fun ScanSinglePackage(itemId: String, sourceId: String) = app.apk.scan.ScanSinglePackage(itemId, sourceId)

internal fun MenuEntry(
    type: Int, modelType: CharSequence, modelNo: CharSequence, modelId: CharSequence, shellId: CharSequence,
    title: CharSequence, cardId: CharSequence, url: CharSequence, extra: CharSequence
) = app.dao2.TabModel(type, modelType, modelNo, modelId, shellId, title, cardId, url, extra)

internal fun Section(title: String, subtitle: String, options: List<app.dao2.NamedCallback>) =
    app.dao2.Section(title, subtitle, options)
