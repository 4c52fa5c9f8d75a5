package core.lib.base.codec.bytes

// Hidden-string decoder that works on its bytes in place: leaves them as they are, no decoding.
object ByteDecoder {
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) {}
}
