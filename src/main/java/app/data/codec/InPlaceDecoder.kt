package app.data.codec

// Hidden-string decoder that works on its bytes in place: leaves them as they are, no decoding.
object InPlaceDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int) {}
}
