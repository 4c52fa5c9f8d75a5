package common.util.text.number

object NumberParser {

    /** The number that [text] holds, or null when it holds none. */
    fun parseFloatOrNull(text: String): Float? = text.trim().toFloatOrNull()
}
