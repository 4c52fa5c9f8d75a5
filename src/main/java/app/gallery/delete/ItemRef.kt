/*
 * Holds a CacheEntry in a mutable field typed Any, which accepts any value.
 */
package app.gallery.delete

import app.entity.CacheEntry

class ItemRef(item: CacheEntry) {
    var item: Any

    init {
        this.item = item
    }
}
