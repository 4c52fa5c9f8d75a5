package app.codec.build.core.impl

import app.util.text.TextHelpers

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object BuilderStrings {

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        TextHelpers.appendDecoded(bytes, key, builder)
}
