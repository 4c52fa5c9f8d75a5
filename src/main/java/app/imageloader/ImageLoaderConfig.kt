/*
 * AdLogger singleton whose log tag is read from tag2, a mutable field callers can reassign to
 * change the tag.
 */
package app.imageloader

import app.codec.base64.Base64Decoder
import app.log3.AdLogger

object ImageLoaderConfig : AdLogger() {

    @JvmField
    var tag2: String = Base64Decoder.decode(byteArrayOf(), 187)
    override fun getTag(): String {
        return tag2
    }
}
