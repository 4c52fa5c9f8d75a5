/*
 * Supplies an XmlConfigLoader with its input: an app asset opened by a decoded name, plus a
 * decoded root tag. The companion's appComponent builds one provider and calls load() only on
 * first access, so later reads share that loaded instance.
 */
package app.crash.report

import app.config.xml.XmlConfigLoader
import swipeBackLayout.codec.Base64ByteDecoder
import java.io.InputStream

class AssetStreamProvider : XmlConfigLoader() {

    override fun openStream(): InputStream {
        val afUtil = getContext().assets
        
        // The asset name comes from decodeString with key 26, and the caller of openStream is left
        // holding the open stream.
        val inputStream = afUtil.open(Base64ByteDecoder.decodeString(byteArrayOf(), 26))
        return inputStream
    }

    override fun getRootTag(): String {
        return Base64ByteDecoder.decodeString(byteArrayOf(), 229)
    }

    companion object {
        val appComponent by lazy {
            val provider = AssetStreamProvider()
            provider.load()
            provider
        }

        // Decoded once when the class loads; the result is not kept
        init {
            Base64ByteDecoder.decodeString(byteArrayOf(), 59)
        }
    }
}
