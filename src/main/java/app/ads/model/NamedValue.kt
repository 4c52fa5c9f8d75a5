/*
 * Pairs a name with an optional view factory as a value type whose equality and hash depend only
 * on those two fields.
 */
package app.ads.model

import app.ui.item.binder.ViewFactory
import app.ad.host.AdListener

data class NamedValue(
    val name: String,
    val value: ViewFactory?
) {
    /**
     * This field is mutable and left out of equals and hashCode, so changing it never alters
     * equality or the hash a map relies on.
     */
    var holder: AdListener? = null
    override fun equals(other: Any?): Boolean {

        return this === other || other is NamedValue
                && name == other.name
                && value == other.value
    }

    /**
     * A null value hashes to 0 through Kotlin's nullable hashCode, so the result is then 31 times
     * the name's hash.
     */
    override fun hashCode() =
        31 * name.hashCode() + value.hashCode()


    override fun toString(): String = app.util.text.TextHelpers.appendDecoded(
        byteArrayOf(-74), 159,
        StringBuilder()
            .append(oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 236)).append(name)
            .append(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 43)).append(value)
    )


}
