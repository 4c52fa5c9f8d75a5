package app.scan.task

import app.cache.model.PageEntry
import app.util.text2.TextUtils2

/** The names under which FileScanner reads a junk entry. */
internal val PageEntry.path get() = getPath()
internal val PageEntry.contentType get() = getContentType()
internal val PageEntry.pageNumber get() = getPageNumber()
internal val PageEntry.totalPages get() = getTotalPages()
internal fun TextUtils2.textOrFallback(entry: PageEntry) = with(TextUtils2) { entry.textOrFallback() }
