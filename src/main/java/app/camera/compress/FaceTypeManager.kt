/*
 * Holds the selected face type as process-wide mutable state and reports it on demand. Callers set
 * the type through changeType or the property first, because logFaceType reads it at call time. It
 * writes one log line through DatabaseHolder's logger, then broadcasts a single event map chosen
 * by the type's ordinal.
 */
package app.camera.compress

import com.base.core.lib.app.result.ApiResult
import app.card.model.FaceData
import app.camera.face.permission.DatabaseHolder
import app.debug.EventDispatcher
import com.mc.cpyr.lib_camera.FaceType
import com.util.text.codec.strings.ByteDecoder
import app.lifecycle.SingleLiveEvent
import core.strings.StringCipher

object FaceTypeManager {
    var index = 0
    var type:FaceType = FaceType.BACK_CHILDHOOD
    // The accessor names that the picture page and the face-type tabs call.
    @JvmName("typeValue") fun getType(): FaceType = type
    /**
     * Overwrites the shared type without checks; every later logFaceType call uses the new value.
     */
    @JvmName("changeType") fun setType(value: FaceType) { type = value }
    var lastOrdinal = -1
    /**
     * Observable event source carrying face-data API results to whoever subscribes.
     */
    val listeners = SingleLiveEvent<ApiResult<FaceData>>()

    fun logFaceType(packageName:String){
        // The log entry is a decoded prefix followed by the current type's value.
        DatabaseHolder.getDatabase().log(ByteDecoder.decode(byteArrayOf(), 49) + type.value)
        // Reports one event per face type ordinal.
        when (type.ordinal){
            // Ordinals 0 to 3 each get their own key/value pair, while ordinal 4 or higher matches
            // no branch and only gets the log line.
            0 -> {
                EventDispatcher.broadcast(packageName,mapOf(Pair(ByteDecoder.decode(byteArrayOf(), 167), StringCipher.decode(byteArrayOf(), 241))))
            }
            1 ->{
                EventDispatcher.broadcast(packageName,mapOf(Pair(StringCipher.decode(byteArrayOf(), 68), ByteDecoder.decode(byteArrayOf(), 251))))
            }
            2 ->{
                EventDispatcher.broadcast(packageName,mapOf(Pair(ByteDecoder.decode(byteArrayOf(), 5), StringCipher.decode(byteArrayOf(), 254))))
            }
            3 ->{
                EventDispatcher.broadcast(packageName,mapOf(Pair(ByteDecoder.decode(byteArrayOf(), 40), ByteDecoder.decode(byteArrayOf(), 188))))
            }

        }
    }
}
