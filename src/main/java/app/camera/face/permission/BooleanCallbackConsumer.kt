/*
 * Adapts a Boolean callback to ItemChangeConsumer by casting each accepted item to Boolean.
 */
package app.camera.face.permission

import closeButton.common.functions.callback.ItemChangeConsumer

class BooleanCallbackConsumer<T>(private val callback: (Boolean) -> T) :
    ItemChangeConsumer {
    override fun accept(item: Any?) {
        callback(item as Boolean)
    }
}
