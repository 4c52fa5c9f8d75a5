/*
 * Holds an application context lookup and a startUpdate call that only forwards a decoded string
 * to EventDispatcher.onError.
 */
package app.cache2

import android.content.Context
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.di.AppRegistry

object AppContextHelper {

    private val context: Context
        get() = AppRegistry.baseAppComponent.context()

    fun startUpdate() {
        EventDispatcher.onError(Base64Decoder.decode(byteArrayOf(), 242))
    }
}
