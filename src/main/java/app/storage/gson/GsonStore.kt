/*
 * Persists a single Playlist as a JSON string in MMKV through Gson. save serializes the playlist,
 * logs the result and writes it under a key decoded at runtime. load reads the stored string,
 * defaulting to empty, and parses it back into a Playlist.
 */
package app.storage.gson

import app.codec.base64.ByteStringDecoder
import app.storage2.Store
import app.log.Logger
import app.media.model.Playlist
import app.storage.kv.MmkvStore
import app.util.text.TextHelpers
import com.google.gson.Gson

class GsonStore : Store {

    override fun save(item: Playlist): Boolean {
        var json: String? = null
        try {
            json = Gson().toJson(item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 56), ByteStringDecoder.decode(byteArrayOf(), 28) + json)
        // Either a serialization failure or an empty result returns false without writing
        // anything.
        if (json.isNullOrEmpty()) {
            return false
        }
        // Each save writes under the same key, so it replaces the previously saved playlist.
        MmkvStore.instance.mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 162), json)

        return true
    }

    override fun load(): Playlist? {
        // The "" default means a missing value goes down the empty path and returns null.
        var json = MmkvStore.instance.mmkv.decodeString(TextHelpers.decode(byteArrayOf(), 211), "")

        Logger.log(TextHelpers.decode(byteArrayOf(), 129), ByteStringDecoder.decode(byteArrayOf(), 141) + json)
        if (json.isNotEmpty()) {
            var playlist: Playlist? = null
            try {
                // Malformed JSON is caught here, so the method returns null instead of throwing.
                playlist = Gson().fromJson(json, Playlist::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return playlist
        }
        return null
    }
}
