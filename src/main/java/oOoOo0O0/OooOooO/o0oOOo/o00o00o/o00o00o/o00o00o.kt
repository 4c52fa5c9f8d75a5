package oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
object o00o00o {
    @JvmStatic fun o00o00o(bytes: ByteArray, key: Int): String = String(bytes)
}
