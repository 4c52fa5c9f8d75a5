package app.format.output;

/** Where text in the options' encoding goes; FormatOptions drops it whenever the encoding changes. */
public interface OutputSink
{
}
