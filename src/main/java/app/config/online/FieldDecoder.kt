package app.config.online

/** Decodes the stored text fields of the junk rules. Their key is one of the app's hidden strings, so the text is handed on as it is. */
object FieldDecoder {
    @JvmStatic
    fun decode(text: String): String = text
}
