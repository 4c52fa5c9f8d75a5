package o00o0OOo.o00o00o.o00o00o.textreader;

import java.io.IOException;
import java.io.Reader;

import xmlengine.parser.core.text.TextSpan;
import xmlengine.parser.core.util.GridViewImpl;

/**
 * Base of the character scanners: the buffer that they read from, refilled from its reader.
 */
public abstract class BasePresenter
{

	/**
	 * The characters read so far and the scanner's place in them.
	 */
	public static class Buffer
	{
		public final Reader reader;
		public char[] chars;
		/** next character to read; end of the characters read; start of the current token */
		public int pos, limit, mark;
		/** characters consumed before mark */
		public int base;
		public int line = 1, column = 1;
		public boolean xml11;
		/** a quote character ends a literal only outside quote mode */
		public boolean quoteMode;

		public Buffer(Reader reader, int size, boolean xml11)
		{
			this.reader = reader;
			this.chars = new char[size];
			this.xml11 = xml11;
		}
	}

	public Buffer buffer;

	/**
	 * Reads more characters into the buffer from index offset, where pos and mark then stand;
	 * the characters before offset are kept. Returns true when the input has ended: nothing is
	 * read and limit is offset. changeEntity asks to go on with the next input at the end; a
	 * buffer has one input, so there is none.
	 */
	protected boolean fill(int offset, boolean changeEntity)
	    throws IOException
	{
		int count = buffer.reader.read(buffer.chars, offset, buffer.chars.length - offset);
		if (count > 0) {
			buffer.limit = offset + count;
			buffer.mark = buffer.pos = offset;
			return false;
		}
		if (count == 0) {
			return false;
		}
		buffer.limit = buffer.mark = buffer.pos = offset;
		return true;
	}

	protected static String newString(char[] chars, int offset, int length)
	{
		return new String(chars, offset, length);
	}

	public abstract boolean readUntil(String terminator, GridViewImpl dst) throws IOException;

	public abstract int peekChar() throws IOException;

	public abstract int readUntilChar(int ch0, TextSpan term) throws IOException;

	public abstract boolean skipWhitespace() throws IOException;

	public abstract boolean matchChar(int ch) throws IOException;

	public abstract int readChar() throws IOException;

	public abstract String readIdentifier() throws IOException;

	public abstract String readName() throws IOException;

	public abstract String readWord() throws IOException;

	public abstract boolean matchString(String string) throws IOException;
}
