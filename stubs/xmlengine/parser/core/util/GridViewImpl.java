// Stand-in for the xmlengine XML parser's growing text buffer, which no registry serves under this name: Xerces's
// XMLStringBuffer (served), whose append(char[], int, int) the scanner calls.
package xmlengine.parser.core.util;

import org.apache.xerces.util.XMLStringBuffer;

public class GridViewImpl extends XMLStringBuffer {
}
