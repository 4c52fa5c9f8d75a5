package com.strings.concat.base

import app.util.text.TextHelpers

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object StringConcat {

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)
}
