/*
 * An object whose only content is an initializer, run on first access.
 */
package app.anim.fly

import app.codec.base64.Base64Decoder

object ImageFileStorage {
    init {
        Base64Decoder.decodeWithKey(byteArrayOf(), 89)
    }
}
