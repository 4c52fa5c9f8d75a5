// Stand-in for the xmlengine XML parser's XML 1.0 character checks, which no registry serves under these names:
// they hand on to Xerces's XMLChar (served).
package xmlengine.parser.core.util;

import org.apache.xerces.util.XMLChar;

public final class ImageFileStorage {

    private ImageFileStorage() {
    }

    /** XML 1.0 white space: space, tab, line feed, carriage return. */
    public static boolean isXmlSpace(int ch) {
        return XMLChar.isSpace(ch);
    }

    public static boolean isLowSurrogate(int ch) {
        return XMLChar.isLowSurrogate(ch);
    }

    /** The code point of a surrogate pair. */
    public static int toCodePoint(char high, char low) {
        return XMLChar.supplemental(high, low);
    }
}
