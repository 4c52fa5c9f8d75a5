/*
 * Holds one lazily created ServiceHolder, built on first read of service.
 */
package app.hot.holder

import support.text.TextDecoder

class ServiceHolder {
    companion object {
        val service = lazy {
            ServiceHolder()
        }

        init {
            TextDecoder.decode(byteArrayOf(), 4)
        }
    }
}
