/*
 * Runtime exception holding a mutable detail message, whose localized message prepends a decoded
 * prefix to it.
 */
package com.mc.cpyr.guide.config

import lib.text.codec.bytes.strings.ByteStringDecoder

class BuildException(var mDetailMessage: String) : RuntimeException() {

    private val serialVersionUID = 6208777692136933357L

    override fun getLocalizedMessage(): String =
        ByteStringDecoder.decode(byteArrayOf(), 196) + mDetailMessage
}
