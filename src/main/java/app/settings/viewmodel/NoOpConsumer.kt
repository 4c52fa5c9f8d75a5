/*
 * Casts each item to a nullable KvEntity and ignores it.
 */
package app.settings.viewmodel

import app.data.kvlite.KvEntity
import closeButton.stream.core.functions.ItemChangeConsumer

internal object NoOpConsumer : ItemChangeConsumer<Any?> {
    override fun accept(item: Any?) {
        val e = item as KvEntity?
    }
}
