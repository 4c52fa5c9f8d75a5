/*
 * Holds one face entry, made of an optional label, bitmap and source string plus its FaceType, and
 * builds a text form of it from decoded fragments.
 */
package app.card.model

import android.graphics.Bitmap
import app.codec.base64.ByteStringDecoder
import app.util.text.BuilderDecoder
import codec.text.ByteDecoder
import com.mc.cpyr.lib_camera.FaceType

data class FaceData(
    val label: String?,
    val image: Bitmap?,
    val source: String?,
    val type: FaceType
) {
    /**
     * Each field is appended after its own decoded prefix, and BuilderDecoder.finishString then
     * turns the finished builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 75)).append(label)
            .append(ByteStringDecoder.decode(byteArrayOf(), 95)).append(image)
            .append(ByteDecoder.decode(byteArrayOf(), 162)).append(source)
            .append(ByteStringDecoder.decode(byteArrayOf(), 164)).append(type)
        return BuilderDecoder.finishString(byteArrayOf(105), 64, builder)
    }
}
