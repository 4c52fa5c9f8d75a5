/*
 * When invoked, it decodes two strings from index values and passes the first to
 * EventDispatcher.onError, then the second to FaceTypeManager.logFaceType, in that order.
 */
package app.fenriza.tabs

import app.debug.EventDispatcher
import app.camera.compress.FaceTypeManager
import codec.strings.StringDecoder

/**
 * 把两个解码后的字符串分别交给 EventDispatcher 与 FaceTypeManager 的回调。
 */
object CameraStartAction : Function0<Unit> {

    override fun invoke() {
        val id = StringDecoder.decodeString(ByteArray(0), 59)
        EventDispatcher.onError(id)
        val faceTypeString = StringDecoder.decodeString(ByteArray(0), 215)
        FaceTypeManager.logFaceType(faceTypeString)
    }
}
