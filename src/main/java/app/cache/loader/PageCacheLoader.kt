/*
 * Shared single loader that fetches page entries by id and decodes their title and path before
 * returning them.
 */
package app.cache.loader

import app.cache.model.PageEntry
import closeButton.base.util.CloseableUtil.CoroutineHelper

/**
 * Loads cached pages from the database and hydrates decoded fields.
 */
class PageCacheLoader {
    private val decoder = EntryDecoder()

    fun loadEntries(ids: List<String>): List<PageEntry>? {
        val records = decoder.fetchRecords(ids)
        // The result is not reassigned because decodeEntries edits the entries in place.
        decoder.decodeEntries(records)
        return records
    }

    companion object {
        private val loaderLazy = CoroutineHelper.createLazy { PageCacheLoader() }

        fun getInstance(): PageCacheLoader = loaderLazy.value
    }
}
