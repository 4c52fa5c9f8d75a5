/*
 * Holds output settings as public fields with no behaviour: a doctype, a raw Hashtable of
 * attributes, prefix and suffix text, and on/off switches.
 */
package app.format.output;

import java.util.Hashtable;

public class FormatFlags
{

    public String doctype;
    public boolean sortAttributes;
    public boolean preserveCase;
    public Hashtable attributes;
    public String prefix;
    public String suffix;
    public boolean quoteAll;
    public boolean emptyTags;
    public boolean closeVoid;
    public boolean xhtml;
    public boolean omitComments;
}
