/*
 * Logger subclass whose info and error lines carry the mutable NAME field as their tag.
 */
package app.fragment

import app.log3.Logger

object DefaultFragmentSupport : Logger() {
    @JvmField
    var NAME: String = OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 214)

    override fun getTag(): String {
        return NAME
    }
}
