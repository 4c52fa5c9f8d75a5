/*
 * Sends an event string to EventDispatcher as a parameter map built by TextHelpers.
 */
package app.context.store

import android.content.Context
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.di.AppComponentHolder
import app.util.text.TextHelpers

object ContextStore {
    /**
     * Read on each access rather than cached, so it follows whatever component AppComponentHolder
     * currently holds.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun saveString(event: String) {
        // 参数表在两个键下都写入 event，再交给 EventDispatcher
        val params = TextHelpers.createMap(byteArrayOf(), 98, event)
        params.put(Base64Decoder.decodeToString(byteArrayOf(), 253), event)
        TextHelpers.dispatch(byteArrayOf(), 49, EventDispatcher, params)
    }

}
