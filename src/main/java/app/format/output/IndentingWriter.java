/*
 * Buffers text into words and lines and writes them to a Writer with indentation and optional
 * wrapping. The write methods collect characters in word, endWord moves the word into line after
 * pending spaces and breaks first if the line would run too long, flushLine writes indentation
 * plus line, and newline adds the separator. indent is the current level, while lastIndent is the
 * level of the line being built and takes indent's value at each flush. Only the first IOException
 * is kept in error.
 */
package app.format.output;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public class IndentingWriter extends WriterBase
{

    public IndentingWriter(Writer out, FormatOptions options)
    {
        super(out, options);
        line = new StringBuffer(80);
        word = new StringBuffer(20);
        pendingSpaces = 0;
        indent = lastIndent = 0;
    }

    @Override
    public void increaseIndent()
    {
        indent += options.indentStep;
    }

    @Override
    public void newline()
    {
        if (word.length() > 0)
        {
            for (; pendingSpaces > 0; pendingSpaces--)
                line.append(' ');

            line.append(word);
            word = new StringBuffer(20);
        }
        flushLine(false);
        try
        {
            writer.write(options.lineSeparator);
        }
        catch(IOException e)
        {
            if (error == null)
                error = e;
        }
    }

    @Override
    public void flushLine(boolean coming)
    {
        if (line.length() > 0)
            try
            {
                if (options.indentStep > 0 && !coming)
                {
                    // A true coming argument skips indentation entirely. Example: lastIndent 40
                    // with maxLineLength 72 gives 80 > 72, so 36 spaces are written; with
                    // maxLineLength 0 the cap is off.
                    int spaces = lastIndent;
                    // Cap the indentation at half of the line length
                    if (spaces * 2 > options.maxLineLength && options.maxLineLength > 0)
                        spaces = options.maxLineLength / 2;
                    for (; spaces > 0; spaces--)
                        writer.write(' ');

                }
                // The next line is indented by whatever indent is now, so a level change made
                // mid-line takes effect one line later.
                lastIndent = indent;
                pendingSpaces = 0;
                writer.write(line.toString());
                line = new StringBuffer(40);
            }
            catch(IOException e)
            {
                if (error == null)
                    error = e;
            }
    }

    @Override
    public void decreaseIndent()
    {
        indent -= options.indentStep;
        if (indent < 0)
            indent = 0;
        // With nothing buffered, the reduced level applies to the very next line instead of the
        // one after.
        if (line.length() + pendingSpaces + word.length() == 0)
            lastIndent = indent;
    }

    @Override
    public void endWord()
    {
        if (word.length() > 0)
        {
            if (options.maxLineLength > 0)
            {
                int length = lastIndent + line.length() + pendingSpaces;
                if (line.length() > 0 && length + word.length() > options.maxLineLength)
                {
                    flushLine(false);
                    try
                    {
                        writer.write(options.lineSeparator);
                    }
                    catch(IOException e)
                    {
                        if (error == null)
                            error = e;
                    }
                }
            }
            for (; pendingSpaces > 0; pendingSpaces--)
                line.append(' ');

            line.append(word);
            word = new StringBuffer(20);
        }
        // Runs even when word is empty, so repeated calls stack spaces; flushLine resets them so a
        // wrapped word starts at the margin.
        pendingSpaces++;
    }

    @Override
    public void writeBuffer(StringBuffer text)
    {
        word.append(text.toString());
    }

    @Override
    public int getIndent()
    {
        return indent;
    }

    @Override
    public void setIndent(int indent)
    {
        this.indent = indent;
    }

    @Override
    public void setLastIndent(int indent)
    {
        lastIndent = indent;
    }

    @Override
    public void writeString(String str)
    {
        word.append(str);
    }

    @Override
    public void writeChar(char ch)
    {
        word.append(ch);
    }

    @Override
    public void startCapture()
    {
        // Captures do not nest; a second call while capturing does nothing.
        if (capture != null)
            return;
        // Pending word and line go to the original writer, with no separator, before output is
        // redirected.
        line.append(word);
        word = new StringBuffer(20);
        flushLine(false);
        capture = new StringWriter();
        previousWriter = writer;
        writer = capture;
    }

    @Override
    public String stopCapture()
    {
        if (writer == capture)
        {
            line.append(word);
            word = new StringBuffer(20);
            flushLine(false);
            writer = previousWriter;
            String text = capture.toString();
            capture = null;
            return text;
        } else
        {
            // Returns null when no capture is active.
            return null;
        }
    }

    @Override
    public void flush()
    {
        // newline writes a trailing separator only when text is pending.
        if (line.length() > 0 || word.length() > 0)
            newline();
        try
        {
            writer.flush();
        }
        catch(IOException e)
        {
            if (error == null)
                error = e;
        }
    }

    public int indent;
    public int lastIndent;
    public StringBuffer line;
    public StringBuffer word;
    public int pendingSpaces;
}
