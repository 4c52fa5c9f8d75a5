/*
 * Contract for reading page entries by id, cached by id, or all.
 */
package app.cache.source

import app.cache.model.PageEntry

interface PageSource {
    fun fetchPages(ids: List<String>): List<PageEntry>?

    fun fetchCachedPages(ids: List<String>): List<PageEntry>?

    fun getAllPages(): List<PageEntry>?
}
