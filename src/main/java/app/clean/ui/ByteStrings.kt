package app.clean.ui

// Hidden-string decoder: returns the bytes it is given as a String, unchanged (no decoding).
fun ByteArray.string(key: Int): String = String(this)
