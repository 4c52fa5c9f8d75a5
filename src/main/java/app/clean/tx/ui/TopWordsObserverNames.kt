/*
 * Gives TopWordsObserver alternate names for existing members. Each extension property or function
 * forwards to one member of its receiver, and OnGroupsLoaded aliases ReplaceItemsLambda.
 */
package app.clean.tx.ui

import app.clean.header.CleanupJunkContainer
import app.clean.header.JunkHeaderContainer
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.data.RequestInfo
import app.recycler.adapter.DocumentSortAdapter

/** The names under which TopWordsObserver reads the scan result and fills the junk list's groups. */
internal typealias OnGroupsLoaded = ReplaceItemsLambda

internal val JunkHeaderContainer.host get() = context
internal val CleanupJunkContainer.groups get() = items
internal val CleanupJunkContainer.titles get() = titleItem
internal val CleanupJunkContainer.listAdapter get() = topAdapter
/**
 * The three titles map onto RequestInfo's header, cookie and userAgent fields, so a title read
 * here is whatever those fields hold.
 */
internal val RequestInfo.typeOneTitle get() = header
internal val RequestInfo.typeFourTitle get() = cookie
internal val RequestInfo.defaultTitle get() = userAgent
internal val MediaItem2.files get() = items
internal val FileItem.groupType get() = width
internal val FileItem.size get() = sizeBytes
internal fun DocumentSortAdapter.setItems(list: List<Any>) { items = list }
