/*
 * Reads cached page entries by id and rewrites their decoded fields into display form.
 * fetchRecords gets the list from the database-backed PageSource. decodeEntries then edits each
 * entry's decoded title and path in place, so callers fetch first and decode second.
 */
package app.cache.loader

import app.cache.model.PageEntry
import app.cache.source.PageSource
import app.codec.base64.Base64Decoder
import app.config.online.FieldDecoder
import closeButton.base.util.CloseableUtil.CoroutineHelper
import com.vellafen.api.db.JunkDatabase
import swipeBackLayout.ByteDecoder.StringDecoder

/**
 * Decodes paths and titles for cached page records.
 */
class EntryDecoder {
    private val databaseLazy = CoroutineHelper.createLazy { JunkDatabase.getInstance().pageSource() }

    /**
     * Mutates each entry and returns the same list. A null list comes back null, and callers may
     * ignore the return value.
     */
    fun decodeEntries(entries: List<PageEntry>?): List<PageEntry>? {
        entries?.forEach { entry ->
            val title = entry.getDecodedTitle()
            // Null or empty titles are left as they are. Any other title passes through
            // FieldDecoder, then every occurrence of a Base64Decoder-produced string is removed.
            if (!title.isNullOrEmpty()) {
                val decoded = FieldDecoder.decode(title)
                entry.setDecodedTitle(
                    decoded.replace(
                        Base64Decoder.decodeBase64WithFallback(byteArrayOf(), 0),
                        ""
                    )
                )
            }
            val path = entry.getDecodedPath()
            // The path follows the same rule, but the removed string comes from StringDecoder.
            if (!path.isNullOrEmpty()) {
                val decoded = FieldDecoder.decode(path)
                entry.setDecodedPath(
                    decoded.replace(
                        StringDecoder.decodeString(byteArrayOf(36), 6),
                        ""
                    )
                )
            }
        }
        return entries
    }

    fun fetchRecords(ids: List<String>): List<PageEntry>? {
        val records = (databaseLazy.value as PageSource).fetchPages(ids)
        return records
    }
}
