/*
 * Parses an XML document into name/text pairs, one per direct child of the root. Subclasses supply
 * the root tag and the stream, and AssetConfigLoader reads an app asset. load fills the list and
 * the map together, getEntries loads lazily and logs failures, and getValue reads only the map.
 */
package app.config.xml

import android.content.Context
import app.framework.common.base.di.registry.AppRegistry
import app.framework.common.base.util.log.AppLogger
import app.support.codec.string.core.impl.StringDecoder
import app.util.text.TextHelpers
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Base reader for XML configuration documents.
 *
 * Every child element of the root tag becomes an entry named after the
 * element and holding the element's text. Entries are kept in document
 * order, so the same name may occur more than once; the lookup by name
 * keeps the last one.
 */
abstract class XmlConfigLoader {
    /**
     * Returns the expected root tag for a config document.
     */
    abstract fun getRootTag(): String

    /**
     * Opens the XML stream for this loader.
     */
    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    /**
     * getEntries treats an empty list as unloaded, so a document with no child elements is
     * reparsed on each call.
     */
    @JvmField
    var entries: List<XmlEntry> = ArrayList()

    @JvmField
    var entriesByName: HashMap<String, XmlEntry> =
        HashMap<String, XmlEntry>(16)

    /**
     * Asset streams need AppRegistry.baseAppComponent to be available when load runs.
     */
    fun getContext(): Context =
        AppRegistry.baseAppComponent.context()

    fun getEntries(): List<XmlEntry> {
        // If loading fails, the error is logged with the root tag, and the list stays empty, so
        // the next call retries.
        if (entries.isEmpty()) {
            try {
                this.load()
            } catch (e: Exception) {
                val builder = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 108)).append(this.getRootTag())
                AppLogger.error(e, TextHelpers.buildMessage(byteArrayOf(), 117, builder))
            }
        }
        return entries
    }

    fun getValue(name: String): String {
        // Never loads, so an unknown name or an unloaded loader gives empty text.
        return entriesByName[name]?.value ?: ""
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(StringDecoder.decode(byteArrayOf(), 9), false)
        // The stream and the reader close even when parsing throws.
        openStream().use { inputStream ->
            InputStreamReader(inputStream, StringDecoder.decode(byteArrayOf(), 186)).use { reader ->
                parser.setInput(reader)

                // Skips prolog events to the first start tag.
                while (parser.next() != XmlPullParser.START_TAG) {
                    // Move to the XML root tag.
                }

                val loadedEntries = this.parseEntries(parser)
                // The list and the map are swapped together under the lock; with two k elements
                // holding 1 then 2, the list keeps both and the map holds 2.
                synchronized(this) {
                    entries = loadedEntries
                    entriesByName.clear()
                    for (entry in loadedEntries) {
                        entriesByName[entry.name] = entry
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseEntries(parser: XmlPullParser): List<XmlEntry> {
        parser.require(XmlPullParser.START_TAG, null, this.getRootTag())
        val values = ArrayList<XmlEntry>()
        var currentEntry: XmlEntry? = null
        // Ends at the root's end tag; currentEntry is set only inside a direct child of the root.
        while (parser.next() != XmlPullParser.END_TAG || parser.name != this.getRootTag()) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag inside a child skips that whole nested element.
                    if (currentEntry != null) {
                        // Skip the nested element up to its matching end tag.
                        val length = 1
                        if (parser.eventType != XmlPullParser.START_TAG) {
                            throw IllegalStateException()
                        }
                        var depth = length
                        // Event codes 2 and 3 are START_TAG and END_TAG; for a nested b holding c,
                        // depth goes 1, then 2 at c's start, 1 at c's end and 0 at b's end.
                        while (depth != 0) {
                            when (parser.next()) {
                                2 -> ++depth
                                3 -> --depth
                            }
                        }
                    } else {
                        val firstValue = parser.name
                        currentEntry = XmlEntry(firstValue, "")
                    }
                }
                XmlPullParser.END_TAG -> {
                    // An empty element therefore yields an entry with empty text.
                    if (currentEntry != null) {
                        values.add(currentEntry)
                    }
                    currentEntry = null
                }
                // Text outside children, such as whitespace, is ignored; inside a child, each text
                // event overwrites the value, so the last one before the end tag wins.
                XmlPullParser.TEXT -> currentEntry?.let {
                    it.value = parser.text ?: ""
                }
            }
        }
        return values
    }

    /**
     * Equality and hashing cover both name and value.
     */
    class XmlEntry(var name: String, var value: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is XmlEntry) {
                return false
            } else {
                return this.name == other.name && this.value == other.value
            }
        }

        override fun hashCode(): Int {
            return 31 * this.name.hashCode() + this.value.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 191)).append(this.name)
                .append(StringDecoder.decode(byteArrayOf(), 110)).append(this.value)
            return TextHelpers.buildText(byteArrayOf(), 40, builder)
        }
    }

    /**
     * Implementation that reads the document from an asset path.
     */
    class AssetConfigLoader(
        @JvmField val assetPath: String,
        @JvmField val rootTag: String
    ) : XmlConfigLoader() {
        @Throws(IOException::class)
        override fun openStream(): InputStream {
            // Each call opens a new asset stream, which load closes.
            return getContext().assets.open(this.assetPath)
        }

        override fun getRootTag(): String {
            return rootTag
        }
    }

    companion object
}
