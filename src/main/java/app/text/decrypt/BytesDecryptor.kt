package app.text.decrypt

// Hidden-string decoder: leaves the bytes as they are, no decoding.
object BytesDecryptor {
    @JvmStatic fun decryptInPlace(bytes: ByteArray, key: Int) {}
}
