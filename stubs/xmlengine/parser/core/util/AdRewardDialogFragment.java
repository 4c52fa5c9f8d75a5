// Stand-in for the xmlengine XML parser's XML 1.1 character classes, which no registry serves under these names:
// they hand on to Xerces's XML11Char and XMLChar (served).
package xmlengine.parser.core.util;

import org.apache.xerces.util.XML11Char;
import org.apache.xerces.util.XMLChar;

public final class AdRewardDialogFragment {

    /** Flags of each char; bit 2 marks XML 1.1 white space (space, tab, CR, LF, NEL, LS). */
    public static final byte[] charFlags = new byte[0x10000];

    static {
        for (int ch = 0; ch < charFlags.length; ch++) {
            if (XML11Char.isXML11Space(ch)) {
                charFlags[ch] |= 2;
            }
        }
    }

    private AdRewardDialogFragment() {
    }

    /** Content of an XML 1.1 document: no markup start, no line end, no restricted char. */
    public static boolean isDataChar(int ch) {
        return XML11Char.isXML11Content(ch);
    }

    /** Content of an XML 1.0 document: no markup start and no line end. */
    public static boolean isInternalDataChar(int ch) {
        return XMLChar.isContent(ch);
    }

    /** A literal's char in XML 1.1 (an internal entity's content). */
    public static boolean isXml11Char(int ch) {
        return XML11Char.isXML11InternalEntityContent(ch);
    }

    /** A literal's char in XML 1.0. */
    public static boolean isXml10Char(int ch) {
        return XMLChar.isContent(ch);
    }

    /** First char of a name without a colon (NCName). */
    public static boolean isIdentifierStart(int ch) {
        return XML11Char.isXML11NCNameStart(ch);
    }

    public static boolean isIdentifierPart(int ch) {
        return XML11Char.isXML11NCName(ch);
    }

    public static boolean isNameStart(int ch) {
        return XML11Char.isXML11NameStart(ch);
    }

    public static boolean isNameChar(int ch) {
        return XML11Char.isXML11Name(ch);
    }

    public static boolean isHighSurrogate(int ch) {
        return XMLChar.isHighSurrogate(ch);
    }
}
