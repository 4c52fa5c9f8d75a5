/*
 * Provides a shared logger whose tag is the current value of a mutable label, decoded once at
 * first use.
 */
package app.ad.banner

import app.codec.text.decode.impl.StringDecoder
import app.log3.Logger

internal object DefaultLabel : Logger() {

    @JvmField
    var label: String = StringDecoder.decode(byteArrayOf(), 167)

    override fun getTag(): String { return label }
}
