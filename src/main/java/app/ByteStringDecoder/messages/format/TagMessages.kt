package app.ByteStringDecoder.messages.format

import app.util.text.TextHelpers

// Builds a message from a hidden text and a value: the bytes as a String (no decoding), then the value.
object TagMessages {
    @JvmStatic fun formatTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        TextHelpers.appendDecodedAndObj(bytes, key, builder, value)

    @JvmStatic fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        formatTagMessage(bytes, key, builder, value)
}
