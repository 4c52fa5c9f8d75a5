/*
 * Keeps a lazily built single instance; companion initialization runs one string-decoding call.
 */
package app.network.check

class LazyHolder {
    companion object {
        private val instance by lazy { LazyHolder() }
        init {
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(
                byteArrayOf(),
                175
            )
        }
    }
}
