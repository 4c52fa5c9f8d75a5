package app.format.output;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * What every writer of formatted text offers: the target writer, the format options, the first
 * IOException met, and the writer set aside while a capture runs.
 */
public abstract class WriterBase
{

    public WriterBase(Writer out, FormatOptions options)
    {
        writer = out;
        this.options = options;
    }

    public abstract void increaseIndent();

    public abstract void decreaseIndent();

    public abstract void newline();

    public abstract void flushLine(boolean coming);

    public abstract void endWord();

    public abstract void writeBuffer(StringBuffer text);

    public abstract void writeString(String str);

    public abstract void writeChar(char ch);

    public abstract int getIndent();

    public abstract void setIndent(int indent);

    public abstract void setLastIndent(int indent);

    public abstract void startCapture();

    public abstract String stopCapture();

    public abstract void flush();

    public Writer writer;
    public Writer previousWriter;
    public StringWriter capture;
    public final FormatOptions options;
    public IOException error;
}
