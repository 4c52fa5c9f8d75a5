/*
 * Contract mapping a path string to a PageRecord, which may be null.
 */
package app.cache.source

import app.cache.model.PageRecord

interface PageResolver {
    fun resolve(path: String): PageRecord?
}
