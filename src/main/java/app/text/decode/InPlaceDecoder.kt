package app.text.decode

// Hidden-string decoder: leaves the bytes as they are, no decoding.
object InPlaceDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int) {}
    @JvmStatic fun decodedText(): String = ""
}
