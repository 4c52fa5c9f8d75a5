/*
 * Checks that AssetConfigLoader.parseEntries, given a pull parser placed on the root element,
 * turns each child element into a name and value entry.
 */
package app.config.xml

import android.util.Xml
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class XmlConfigLoaderTest {

    @Test
    fun anEntryWithANestedElementKeepsItsNameAndText() {
        val loader = XmlConfigLoader.AssetConfigLoader("config.xml", "config")
        val parser = Xml.newPullParser()
        parser.setInput(StringReader("<config><a>1</a><b>x<c>y</c></b><d>2</d></config>"))
        // Moves the parser onto the config start tag before the entries are parsed.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        val entries = loader.parseEntries(parser)
        // b keeps only its text before the nested c, and c gives no entry of its own.
        assertEquals(listOf("a=1", "b=x", "d=2"), entries.map { "${it.name}=${it.value}" })
    }
}
