package app.ByteStringDecoder.messages.format

// Builds a message from a hidden text and a value: the bytes as a String (no decoding), then the value.
object TagMessages {
    @JvmStatic fun formatTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        formatTagMessage(bytes, key, builder, value)
}
