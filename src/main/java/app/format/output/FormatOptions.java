/*
 * Carries one output's settings in public fields; the constructor derives indentation and line
 * wrapping from a single flag, and setEncoding swaps the encoding while clearing any held sink.
 */
package app.format.output;

public class FormatOptions
{

    public FormatOptions(String name, String encoding, boolean indent)
    {
        indentStep = 0;
        this.encoding = "UTF-8";
        sink = null;
        compact = false;
        trimTrailing = false;
        label = name;
        this.lineSeparator = "\n";
        maxLineLength = 72;
        this.encoding = encoding;
        sink = null;
        // With indent off, indentStep and maxLineLength are both 0, which IndentingWriter reads as
        // no indentation and no wrapping.
        if (indent)
        {
            indentStep = 4;
            maxLineLength = 72;
        } else
        {
            indentStep = 0;
            maxLineLength = 0;
        }
    }

    public void setEncoding(String encoding)
    {
        this.encoding = encoding;
        sink = null;
    }

    public String encoding;
    public OutputSink sink;
    public String lineSeparator;
    public String label;
    public int indentStep;
    public int maxLineLength;
    public boolean compact;
    public boolean trimTrailing;
}
