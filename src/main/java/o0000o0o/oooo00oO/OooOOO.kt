package o0000o0o.oooo00oO

/** kotlin.text's string comparisons under the names that these callers use. */
object OooOOO {
    /** Whether [a] equals [b]. */
    fun oooo00Oo(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** Whether [text] contains [other]; [mask] marks the defaulted arguments and changes nothing. */
    fun ooooOoOo(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int): Boolean =
        text.contains(other, ignoreCase)
}
