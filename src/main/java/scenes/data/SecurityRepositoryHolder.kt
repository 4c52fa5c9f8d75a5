/*
 * Holds a NetworkCheckImpl that is created lazily on the first read of repository. The companion
 * init runs once, when the class loads.
 */
package scenes.data

import app.codec.base64.Base64Decoder

class SecurityRepositoryHolder {
    val repository: Lazy<Any?> = lazy(SecurityRepositoryHolderInitializer.instance)

    companion object
    {
        init {
            Base64Decoder.decodeWithKey(byteArrayOf(), 225)
        }
    }
}
