// Stand-in for the xmlengine XML parser's text span, which no registry serves under this name: Xerces's XMLString
// (served), which holds the run of characters that a scan hands over.
package xmlengine.parser.core.text;

import org.apache.xerces.xni.XMLString;

public class TextSpan extends XMLString {

    /** Holds [length] characters of [chars] from [offset]. */
    public void accept(char[] chars, int offset, int length) {
        setValues(chars, offset, length);
    }
}
