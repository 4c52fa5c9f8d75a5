/*
 * Wraps a CacheEntry in a field typed Any, so it can be reassigned freely.
 */
package app.gallery.delete

import app.entity.CacheEntry

class ItemHolder(item: CacheEntry) {
    var item: Any

    init {
        this.item = item
    }
}
