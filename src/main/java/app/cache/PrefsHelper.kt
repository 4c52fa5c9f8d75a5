/*
 * Records recent queries and favorites by building a keyed collection through TextHelpers and
 * handing it to EventDispatcher. Each save method first builds the collection from a decoded name
 * and the value, then adds the value once more under a second decoded key, and only then passes it
 * on. Clearing recents sends a single decoded message through EventDispatcher.onError.
 */
package app.cache

import android.content.Context
import app.codec.base64.Base64Decoder
import app.debug.EventDispatcher
import app.di.AppComponentHolder
import app.util.text.TextHelpers
import support.text.StringDecoder

object PrefsHelper {

    // The helper itself, for the callers that ask for its instance.
    val instance: PrefsHelper get() = this

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.application
    }

    fun saveRecent(query: String) {
        val earlyDecodedMap = TextHelpers.asDecodedCollection(byteArrayOf(), 169, query)
        // The value must be added before the collection is handed to EventDispatcher on the next
        // line.
        earlyDecodedMap.put(StringDecoder.decode(byteArrayOf(), 175), query)
        TextHelpers.earlyClearCollection(byteArrayOf(), 98, EventDispatcher, earlyDecodedMap)
    }

    fun clearRecent() {
        EventDispatcher.onError(StringDecoder.decode(byteArrayOf(), 236))
    }

    fun saveFavorite(name: String) {
        val earlyDecodedMap = TextHelpers.asDecodedCollection(byteArrayOf(), 94, name)
        earlyDecodedMap.put(Base64Decoder.decode(byteArrayOf(), 118), name)
        // Favorites go through dispatchCollection, while recents go through earlyClearCollection.
        TextHelpers.dispatchCollection(byteArrayOf(), 227, EventDispatcher, earlyDecodedMap)
    }
}
