package app.util.format

// Finishes a text: a hidden string is the bytes it is given, as a String.
object FormatHelpers {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
