/*
 * Keeps a single AdSingleton that is created on first access to instance.value, with an
 * AtomicBoolean flag that starts false.
 */
package app.ad.launch

import app.codec.base64.Decryptor
import java.util.concurrent.atomic.AtomicBoolean

class AdSingleton {
    val initialized: AtomicBoolean = AtomicBoolean(false)

    companion object {
        val instance: Lazy<AdSingleton> = lazy { AdSingleton() }

        init {
            Decryptor.decodeWithKey(byteArrayOf(), 116)
        }
    }

}
