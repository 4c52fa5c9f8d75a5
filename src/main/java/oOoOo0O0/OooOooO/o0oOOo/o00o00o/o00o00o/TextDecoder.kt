package oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object TextDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
