/*
 * Extension names that the junk executor and grouper call, mostly forwarding to one member;
 * queryItems also wraps the RxJava Consumer in an ItemChangeConsumer for fetchCall.
 */
package app.executor.junk

import app.api.interceptor.DataFetcher
import app.cache.model.PageEntry
import app.content.model.FileItem
import app.content.model.MediaItem2
import app.storage3.StorageHelper
import app.util.text2.TextUtils2
import closeButton.core.common.callback.ItemChangeConsumer
import io.reactivex.rxjava3.functions.Consumer

/** The names under which the junk executor and grouper reach the scanners, entries and storage. */
internal fun DataFetcher.queryItems(callback: Consumer<MediaItem2>) = fetchCall(ItemChangeConsumer { callback.accept(it) })
internal val FileItem.byteSize get() = sizeBytes
internal val PageEntry.pageUrl get() = getPath()
internal val PageEntry.title get() = getTitle()
/**
 * The receiver is unused: this yields whatever the name StorageHelper denotes.
 */
internal val StorageHelper.instance get() = StorageHelper
internal fun TextUtils2.resolvePath(entry: PageEntry) = with(TextUtils2) { entry.textOrFallback() }
internal fun JunkExecutor.deleteEntry(item: FileItem) = delete(item)
