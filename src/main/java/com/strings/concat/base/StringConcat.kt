package com.strings.concat.base

/** Hidden strings put into a builder: the bytes are given back as they are, undecoded. */
object StringConcat {

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}
