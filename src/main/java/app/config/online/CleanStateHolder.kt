/*
 * Runs the fallback after a fetch yields no usable config. It waits for the job held in the
 * callback's ref, reads the stored result and logs it. It then either resets the session fields
 * and broadcasts one event, or broadcasts a different event.
 */
package app.config.online

import app.codec.base64.decodeWithKey
import app.config.online.KeyValueMaps.buildSingleEntryMap
import app.debug.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import strings.codec.StringDecoder

class CleanStateHolder(private val callback: FeedCallback) {

    suspend fun run() {
        (callback.ref.element as Job?)?.join()
        val sourceId = OnlinePersistence.fetchResult()
        SessionManager.instance.createSession().log("${StringDecoder.decodeString(ByteArray(0), 234)}$sourceId)")
        if (sourceId == StringDecoder.decodeString(ByteArray(0), 123)) {
            // The session reset runs on the main dispatcher, and the broadcast after it runs back
            // in the caller's context.
            withContext(Dispatchers.Main) {
                SessionManager.instance.saveSessionFields(SessionManager.emptySession)
            }
            EventDispatcher.broadcast(
                decodeWithKey(ByteArray(0), 61),
                buildSingleEntryMap(decodeWithKey(ByteArray(0), 105)),
            )
        } else {
            EventDispatcher.broadcast(
                decodeWithKey(ByteArray(0), 173),
                buildSingleEntryMap(StringDecoder.decodeString(ByteArray(0), 89)),
            )
        }
    }
}
