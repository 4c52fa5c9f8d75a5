package app.text.builder

import app.util.text.TextHelpers

// Hidden-string helper: appends the bytes it is given as a String, unchanged, and builds.
object BuilderStrings {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = TextHelpers.appendDecoded(bytes, key, builder)
}
