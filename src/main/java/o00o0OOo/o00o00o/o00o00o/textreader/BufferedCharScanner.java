package o00o0OOo.o00o00o.o00o00o.textreader;

import java.io.IOException;

import xmlengine.parser.core.text.TextSpan;
import xmlengine.parser.core.util.ImageFileStorage;
import xmlengine.parser.core.util.GridViewImpl;
import xmlengine.parser.core.util.AdRewardDialogFragment;

/**
 * Character entity scanner for buffered XML characters.
 */
public class BufferedCharScanner
    extends BasePresenter
{

	// Public methods -----------------------------------------------------

	@Override
	public boolean readUntil(String terminator, GridViewImpl dst)
	    throws IOException
	{
		// Copies text into dst in rounds until terminator is found. Each round first folds any run
		// of line ends, then scans data until one of four things: a full terminator match, a line
		// end, a char failing isDataChar or isInternalDataChar, or the buffer end. It returns true
		// when it stops at such a char and false when fill ends input first. A matched terminator
		// is consumed but not appended. charAt(0) needs a non-empty terminator.
		int len = terminator.length();
		char ch0 = terminator.charAt(0), ch;
		boolean xml11 = buffer.xml11;
		int b, e, i;
		boolean match = false;
		
		do {
			if (buffer.pos == buffer.limit) {
				fill(0, true);
			}
			boolean stop = false;
			// The loop keeps at least len chars after pos so a whole terminator can be compared
			// without passing limit. For example, with limit 100, len 3 and pos 98, e is 97, so 2
			// chars move to index 0 and fill(2, false) adds input after them.
			while ((b = buffer.pos) >= (e = buffer.limit - len) && !stop) {
				System.arraycopy(buffer.chars, b, buffer.chars, 0, buffer.limit - b);
				stop = fill(buffer.limit - buffer.pos, false);
				buffer.mark = buffer.pos = 0;
			}
			if (b > e) {
				// the input ended before the terminator: hand over the rest
				dst.append(buffer.chars, b, buffer.limit - b);
				buffer.column += buffer.limit;
				buffer.base  += buffer.pos - buffer.mark;
				buffer.mark = buffer.pos = buffer.limit;
				fill(0, true);
				return false;
			}

			// nl counts the line-end chars folded in this round. It is subtracted when column is
			// advanced, so folded chars don't add to the column that was reset to 1.
			int nl = 0;
			ch = buffer.chars[b];
			if (ch == '\n' || ((ch == '\r' || ch == '\u0085'
				|| ch == '\u2028') && xml11)) {
				do {
					ch = buffer.chars[buffer.pos++];

					if (ch == '\r' && xml11) {
						++buffer.line;
						buffer.column = 1;
						++nl;
						if (buffer.pos == buffer.limit) {
							buffer.base += buffer.pos - buffer.mark;
							buffer.mark = buffer.pos = nl;
							b = 0;

							if (fill(nl, false)) {
								break;
							}
						}
						if (buffer.chars[buffer.pos] == '\n'
							|| buffer.chars[buffer.pos] == '\u0085') {
							++buffer.pos;
							++b;
						} else {
							++nl;
						}
					} else if (ch == '\n'
						|| ((ch == '\u0085' || ch == '\u2028')
							&& xml11)) {
						++buffer.line;
						buffer.column = 1;
						++nl;
						if (buffer.pos == buffer.limit) {
							buffer.base += buffer.pos - buffer.mark;
							buffer.mark = buffer.pos = nl;
							buffer.limit = nl;
							b = 0;

							if (fill(nl, false)) {
								break;
							}
						}
					} else {
						// Any other char is pushed back and ends the line-end run; the loop also
						// stops one char before limit.
						--buffer.pos;
						break;
					}
				} while (buffer.pos < buffer.limit - 1);

				// line ends are handed over as plain line feeds
				for (i = b; i < buffer.pos; ++i) {
					buffer.chars[i] = '\n';
				}

				// With pos at limit minus 1, only the folded line feeds are appended and true is
				// returned; the data scan is left to a later call.
				if (buffer.pos == buffer.limit - 1) {
					dst.append(buffer.chars, b, buffer.pos - b);
					return true;
				}
			}

			if (xml11) {
				scan:
				while (buffer.pos < buffer.limit) {
					ch = buffer.chars[buffer.pos++];
					// On the terminator's first char, the rest is compared in place. If the buffer
					// ends mid-compare, pos returns to that first char, so the next round retries
					// after refilling.
					if (ch == ch0) {
						int frag = buffer.pos - 1;
						for (i = 1; i < len; ++i) {
							if (buffer.pos == buffer.limit) {
								buffer.pos -= i;
								break scan;
							}
							if (terminator.charAt(i)
								!= buffer.chars[buffer.pos++]) {
								--buffer.pos;
								break;
							}
						}
						// pos equals frag + len only when all len chars matched. A mismatch leaves
						// pos on the mismatching char. For example, "]]>" against "]]x" stops with
						// pos at frag + 2, and scanning resumes at 'x'.
						if (buffer.pos == frag + len) {
							match = true;
							break;
						}
					} else if (ch == '\n' || ch == '\r'
						|| ch == '\u0085' || ch == '\u2028') {
						// A line end ends the round unread, so the next round's folding step
						// handles it.
						--buffer.pos;
						break;
					} else if (!AdRewardDialogFragment.isDataChar(ch)) {
						// The char failing isDataChar stays unread; the text before it is
						// appended.
						int count = --buffer.pos - b;
						buffer.column += count - nl;
						dst.append(buffer.chars, b, count);
						return true;
					}
				}
			} else { /* xml 1.0 */
				// The XML 1.0 scan matches the 1.1 one, except that only \n ends a round and
				// isInternalDataChar decides which chars are data.
				scan:
				while (buffer.pos < buffer.limit) {
					ch = buffer.chars[buffer.pos++];
					if (ch == ch0) {
						int frag = buffer.pos - 1;
						for (i = 1; i < len; ++i) {
							if (buffer.pos == buffer.limit) {
								buffer.pos -= i;
								break scan;
							}
							if (terminator.charAt(i)
								!= buffer.chars[buffer.pos++]) {
								--buffer.pos;
								break;
							}
						}
						if (buffer.pos == frag + len) {
							match = true;
							break;
						}
					} else if (ch == '\n') {
						--buffer.pos;
						break;
					} else if (!AdRewardDialogFragment.isInternalDataChar(ch)) {
						int count = --buffer.pos - b;
						buffer.column += count - nl;
						dst.append(buffer.chars, b, count);
						return true;
					}
				}
			}
			// count spans b to pos, less nl for the column. On a match, the len terminator chars
			// are left out of what is appended.
			int count = buffer.pos - b;
			buffer.column += count - nl;
			if (match) {
				count -= len;
			}
			dst.append(buffer.chars, b, count);
		} while (!match);

		return !match;
	}

	@Override
	public int peekChar()
	    throws IOException
	{
		if (buffer.pos == buffer.limit) {
			fill(0, true);
		}
		char ch = buffer.chars[buffer.pos];

		return (buffer.xml11 && (ch == '\r' || ch == '\u0085'
			|| ch == '\u2028'))? 0x0A: (int)ch;
	}

	@Override
	public int readUntilChar(int ch0, TextSpan term)
	    throws IOException
	{
		// Hands term a span that ends before ch0, '%' or a char the XML version check rejects, and
		// leaves that char unread. It returns the stop char, or -1 in two cases: when the buffer
		// end is reached, or when the next char is ch0 and quoteMode is set.
		int b;
		char ch;

		if (buffer.pos == buffer.limit) {
			fill(0, true);
		} else if (buffer.pos == buffer.limit - 1) {
			buffer.chars[0] = buffer.chars[buffer.limit - 1];
			fill(1, false);
			buffer.mark = buffer.pos = 0;
		}

		int nl = 0;
		b = buffer.pos;
		ch = buffer.chars[b];
		boolean xml11 = buffer.xml11;

		// This folds line ends the same way readUntil does.
		if (ch == '\n' || (ch == '\r' && xml11)
			|| ((ch == '\u0085' || ch == '\u2028') && xml11)) {
			do {
				ch = buffer.chars[buffer.pos++];

				if (ch == '\r' && xml11) {
					++buffer.line;
					buffer.column = 1;
					++nl;
					if (buffer.pos == buffer.limit) {
						buffer.base += buffer.pos - buffer.mark;
						buffer.mark = buffer.pos = nl;
						b = 0;

						if (fill(nl, false)) {
							break;
						}
					}
					if (buffer.chars[buffer.pos] == '\n'
						|| buffer.chars[buffer.pos] == '\u0085') {
						++buffer.pos;
						++b;
					} else {
						++nl;
					}
				} else if (ch == '\n'
					|| ((ch == '\u0085' || ch == '\u2028')
						&& xml11)) {
					++buffer.line;
					buffer.column = 1;
					++nl;

					if (buffer.pos == buffer.limit) {
						buffer.base += buffer.pos - buffer.mark;
						buffer.mark = buffer.pos = nl;
						b = 0;

						if (fill(nl, false)) {
							break;
						}
					}
				} else {
					--buffer.pos;
					break;
				}
			} while (buffer.pos < buffer.limit - 1);

			for (int i = b; i < buffer.pos; ++i) {
				buffer.chars[i] = '\n';
			}

			if (buffer.pos == buffer.limit - 1) {
				term.accept(buffer.chars, b, buffer.pos - b);
				return -1;
			}
		}

		// Reaching limit breaks out of the scan block, which skips the pushback of the stop char.
		scan: {
			if (xml11) {
				do {
					if (buffer.pos >= buffer.limit) {
						break scan;
					}
					ch = buffer.chars[buffer.pos++];
				} while (ch != ch0
					&& ch != '%'
					&& AdRewardDialogFragment.isXml11Char(ch)
					&& ch != '\u0085' && ch != '\u2028');
			} else { /* xml 1.0 */
				// Under XML 1.0 with quoteMode set, ch0 does not stop the scan; only '%' or a char
				// failing isXml10Char does.
				do {
					if (buffer.pos >= buffer.limit) {
						break scan;
					}
					ch = buffer.chars[buffer.pos++];
				} while ((ch != ch0 || buffer.quoteMode)
					&& ch != '%' && AdRewardDialogFragment.isXml10Char(ch));
			}
			// the stop character is left for the caller
			--buffer.pos;
		}
		// Line-end chars counted in nl are excluded from the column advance.
		buffer.column += buffer.pos - b - nl;
		term.accept(buffer.chars, b, buffer.pos - b);

		return (buffer.pos == buffer.limit
			|| ((ch = buffer.chars[buffer.pos]) == ch0 && buffer.quoteMode))? -1: (int) ch;
	}

	@Override
	public boolean skipWhitespace()
	    throws IOException
	{
		char ch;

		// Consumes a run of whitespace and returns whether at least one char was skipped. Under
		// XML 1.1, a char counts as whitespace when bit 2 of its charFlags entry is set. Line ends
		// increment line and reset column to 1; other whitespace adds 1 to column.
		if (buffer.pos == buffer.limit) {
			fill(0, true);
		}
		ch = buffer.chars[buffer.pos];
		if (buffer.xml11) {
			if (ch >= 0x10000
				|| (AdRewardDialogFragment.charFlags[ch] & 2) == 0) {
				return false;
			}

			boolean fill = false;
			do {
				if (ch == '\n' || ch == '\r'
					|| ch == '\u0085' || ch == '\u2028') {
					++buffer.line;
					buffer.column = 1;
					// When a line end is the last buffered char, it is copied to index 0 and
					// fill(1, true) is called. The result is kept in fill, and pos moves past the
					// char only when it is false.
					if (buffer.pos == buffer.limit - 1) {
						buffer.chars[0] = (char) ch;
						if ((fill = fill(1, true)) == false) {
							buffer.mark = buffer.pos = 0;
						}
					} else {
						fill = false;
					}
					if (ch == '\r') {
						ch = buffer.chars[++buffer.pos];
						if (ch != '\n' && ch != '\u0085') {
							--buffer.pos;
						}
					}
				} else {
					fill = false;
					buffer.column += 1;
				}
				if (!fill) {
					++buffer.pos;
				}
				if (buffer.pos == buffer.limit) {
					fill(0, true);
				}
				ch = buffer.chars[buffer.pos];
			} while (ch < 0x10000
				&& (AdRewardDialogFragment.charFlags[ch] & 2) != 0);

			return true;
		}
		// Under XML 1.0, isXmlSpace decides what is whitespace, and only \n counts as a line end.
		if (ImageFileStorage.isXmlSpace(ch)) {
			boolean fill = false;
			do {
				if (ch == '\n') {
					++buffer.line;
					buffer.column = 1;
					if (buffer.pos == buffer.limit - 1) {
						buffer.chars[0] = (char) ch;
						if ((fill = fill(1, true)) == false) {
							buffer.mark = buffer.pos = 0;
						}
					} else {
						fill = false;
					}
				} else {
					fill = false;
					buffer.column += 1;
				}
				if (!fill) {
					++buffer.pos;
				}
				if (buffer.pos == buffer.limit) {
					fill(0, true);
				}
				ch = buffer.chars[buffer.pos];
			} while (ImageFileStorage.isXmlSpace(ch));
			return true;
		}

		return false;
	}

	@Override
	public boolean matchChar(int ch)
	    throws IOException
	{
		char[] chars;
		char cc;

		if (buffer.pos == buffer.limit) {
			fill(0, true);
		}
		chars = buffer.chars;

		cc = chars[buffer.pos];
		if (cc == ch) {
			++buffer.pos;
			if (ch == '\n') {
				++buffer.line;
				buffer.column = 1;
			} else {
				++buffer.column;
			}

			return true;
		}
		if (ch == 0x0A && (cc == 0x2028 || cc == 0x85)
			&& buffer.xml11) {
			++buffer.pos;
			++buffer.line;
			buffer.column = 1;
			return true;
		}
		if (ch == 0x0A && cc == 0x0D && buffer.xml11) {
			if (buffer.pos == buffer.limit) {
				chars[0] = cc;
				fill(1, false);
			}
			if (buffer.chars[++buffer.pos] == '\n'
				|| buffer.chars[buffer.pos] == '\u0085') {
				++buffer.pos;
			}
			++buffer.line;
			buffer.column = 1;

			return true;
		}

		return false;
	}

	@Override
	public int readChar()
	    throws IOException
	{
		char ch;

		if (buffer.pos == buffer.limit) {
			fill(0, true);
		}
		ch = buffer.chars[buffer.pos++];
		boolean xml11 = buffer.xml11;
		if (ch == '\n' || ((ch == '\r'
			|| ch == '\u0085' || ch == '\u2028') && xml11)) {
			++buffer.line;
			buffer.column = 1;
			// A line end that emptied the buffer is kept at index 0 and more input is added, so
			// the \r lookahead has a char to read.
			if (buffer.pos == buffer.limit) {
				buffer.chars[0] = ch;
				fill(1, false);
			}
			if (ch == '\r' && xml11) {
				ch = buffer.chars[buffer.pos++];
				if (ch != '\n' && ch != '\u0085') {
					--buffer.pos;
				}
			}
			ch = '\n';
		}

		// Column is advanced for every char returned, including after the reset to 1 for a line
		// end.
		++buffer.column;
		return ch;
	}

	@Override
	public String readIdentifier()
	    throws IOException
	{
		int b, nl;
		char ch, low;

		// Reads an identifier: a start char passing isIdentifierStart, followed by chars passing
		// isIdentifierPart. A surrogate pair is checked as one code point. It returns null and
		// consumes nothing when no valid start char is present.
		if (buffer.pos == buffer.limit) {
			fill(0, true);
		}
		b = buffer.pos;
		ch = buffer.chars[b];

		if (AdRewardDialogFragment.isIdentifierStart(ch)) {
			// If the start char empties the buffer, it is moved to index 0 and refilled. When fill
			// returns true, the one-char name is returned at once.
			if (++buffer.pos == buffer.limit) {
				buffer.chars[0] = ch;
				if (fill(1, false)) {
					++buffer.column;
					return BufferedCharScanner.newString(buffer.chars, 0, 1);
				}
				b = 0;
			}
		} else if (AdRewardDialogFragment.isHighSurrogate(ch)) {
			// A high surrogate with no char after it is pushed back, mark is lowered with pos, and
			// null is returned.
			if (++buffer.pos == buffer.limit) {
				buffer.chars[0] = ch;
				if (fill(1, false)) {
					--buffer.pos;
					--buffer.mark;
					return null;
				}
				b = 0;
			}
			low = buffer.chars[buffer.pos];
			if (ImageFileStorage.isLowSurrogate(low)
				&& AdRewardDialogFragment.isIdentifierStart(
					ImageFileStorage.toCodePoint(ch, low))) {
				if (++buffer.pos == buffer.limit) {
					buffer.chars[0] = ch;
					buffer.chars[1] = low;
					if (fill(2, false)) {
						buffer.column += 2;
						return BufferedCharScanner.newString(buffer.chars, 0, 2);
					}
					b = 0;
				}
			} else {
				--buffer.pos;
				return null;
			}
		} else {
			return null;
		}
		while (true) {
			ch = buffer.chars[buffer.pos];
			if (AdRewardDialogFragment.isIdentifierPart(ch)) {
				if (++buffer.pos != buffer.limit) {
					continue;
				}
			} else if (AdRewardDialogFragment.isHighSurrogate(ch)) {
				// A high surrogate at the buffer end forces the name so far to move to index 0
				// before its low half is read.
				if (++buffer.pos == buffer.limit) {
					nl = buffer.pos - b;
					// When the name already fills the whole array, a doubled array receives it, so
					// a name longer than the buffer still comes back whole. For example, a
					// 4096-char array gives way to an 8192-char one.
					if (nl == buffer.chars.length) {
						char[] tmp = new char[buffer.chars.length << 1];
						System.arraycopy(buffer.chars, b, tmp, 0, nl);
						buffer.chars = tmp;
					} else {
						System.arraycopy(buffer.chars, b, buffer.chars, 0, nl);
					}
					b = 0;
					if (fill(nl, false)) {
						--buffer.pos;
						--buffer.mark;
						break;
					}
				}
				low = buffer.chars[buffer.pos];
				if (!ImageFileStorage.isLowSurrogate(low)
					|| !AdRewardDialogFragment.isIdentifierPart(
						ImageFileStorage.toCodePoint(ch, low))) {
					// A high surrogate without a valid partner ends the name and is left unread.
					--buffer.pos;
					break;
				}
				if (++buffer.pos != buffer.limit) {
					continue;
				}
			} else {
				break;
			}
			// the buffer is exhausted: keep the name read so far and refill
			nl = buffer.pos - b;
			if (nl == buffer.chars.length) {
				char[] tmp = new char[buffer.chars.length << 1];
				System.arraycopy(buffer.chars, b, tmp, 0, nl);
				buffer.chars = tmp;
			} else {
				System.arraycopy(buffer.chars, b, buffer.chars, 0, nl);
			}
			b = 0;
			if (fill(nl, false)) {
				break;
			}
		}
		nl = buffer.pos - b;
		buffer.column += nl;

		// The name is built from b over nl chars; an empty run gives null.
		return nl > 0? BufferedCharScanner.newString(buffer.chars, b, nl): null;
	}

	@Override
	public String readName()
	    throws IOException
	{
		int b, nl;
		char ch, low;

		// Works like readIdentifier, but isNameStart and isNameChar decide the start char and the
		// following chars.
		if (buffer.pos == buffer.limit) {
			fill(0, true);
		}
		b = buffer.pos;
		ch = buffer.chars[b];

		if (AdRewardDialogFragment.isNameStart(ch)) {
			if (++buffer.pos == buffer.limit) {
				buffer.chars[0] = ch;
				if (fill(1, false)) {
					++buffer.column;
					return BufferedCharScanner.newString(buffer.chars, 0, 1);
				}
				b = 0;
			}
		} else if (AdRewardDialogFragment.isHighSurrogate(ch)) {
			if (++buffer.pos == buffer.limit) {
				buffer.chars[0] = ch;
				if (fill(1, false)) {
					--buffer.pos;
					--buffer.mark;
					return null;
				}
				b = 0;
			}
			low = buffer.chars[buffer.pos];
			if (ImageFileStorage.isLowSurrogate(low)
				&& AdRewardDialogFragment.isNameStart(
					ImageFileStorage.toCodePoint(ch, low))) {
				if (++buffer.pos == buffer.limit) {
					buffer.chars[0] = ch;
					buffer.chars[1] = low;
					if (fill(2, false)) {
						buffer.column += 2;
						return BufferedCharScanner.newString(buffer.chars, 0, 2);
					}
					b = 0;
				}
			} else {
				--buffer.pos;
				return null;
			}
		} else {
			return null;
		}
		while (true) {
			ch = buffer.chars[buffer.pos];
			if (AdRewardDialogFragment.isNameChar(ch)) {
				if (++buffer.pos != buffer.limit) {
					continue;
				}
			} else if (AdRewardDialogFragment.isHighSurrogate(ch)) {
				if (++buffer.pos == buffer.limit) {
					nl = buffer.pos - b;
					if (nl == buffer.chars.length) {
						char[] tmp = new char[buffer.chars.length << 1];
						System.arraycopy(buffer.chars, b, tmp, 0, nl);
						buffer.chars = tmp;
					} else {
						System.arraycopy(buffer.chars, b, buffer.chars, 0, nl);
					}
					b = 0;
					// Once fill returns true, the trailing high surrogate is given back, and mark
					// and pos both drop by one.
					if (fill(nl, false)) {
						--buffer.mark;
						--buffer.pos;
						break;
					}
				}
				low = buffer.chars[buffer.pos];
				if (!ImageFileStorage.isLowSurrogate(low)
					|| !AdRewardDialogFragment.isNameChar(
						ImageFileStorage.toCodePoint(ch, low))) {
					--buffer.pos;
					break;
				}
				if (++buffer.pos != buffer.limit) {
					continue;
				}
			} else {
				break;
			}
			nl = buffer.pos - b;
			if (nl == buffer.chars.length) {
				char[] tmp = new char[buffer.chars.length << 1];
				System.arraycopy(buffer.chars, b, tmp, 0, nl);
				buffer.chars = tmp;
			} else {
				System.arraycopy(buffer.chars, b, buffer.chars, 0, nl);
			}
			b = 0;
			if (fill(nl, false)) {
				break;
			}
		}
		nl = buffer.pos - b;
		buffer.column += nl;

		return nl > 0? BufferedCharScanner.newString(buffer.chars, b, nl): null;
	}

	@Override
	public String readWord()
	    throws IOException
	{
		int b, nl;
		char ch, low;

		// Reads a run of chars passing isIdentifierPart, including valid surrogate pairs, with no
		// separate start-char rule; null is returned when the run is empty.
		if (buffer.pos == buffer.limit) {
			fill(0, true);
		}
		b = buffer.pos;

		while (true) {
			ch = buffer.chars[buffer.pos];
			if (AdRewardDialogFragment.isIdentifierPart(ch)) {
				if (++buffer.pos != buffer.limit) {
					continue;
				}
			} else if (AdRewardDialogFragment.isHighSurrogate(ch)) {
				if (++buffer.pos == buffer.limit) {
					nl = buffer.pos - b;
					if (nl == buffer.chars.length) {
						char[] tmp = new char[buffer.chars.length << 1];
						System.arraycopy(buffer.chars, b, tmp, 0, nl);
						buffer.chars = tmp;
					} else {
						System.arraycopy(buffer.chars, b, buffer.chars, 0, nl);
					}
					b = 0;
					if (fill(nl, false)) {
						--buffer.mark;
						--buffer.pos;
						break;
					}
				}
				low = buffer.chars[buffer.pos];
				if (!ImageFileStorage.isLowSurrogate(low)
					|| !AdRewardDialogFragment.isIdentifierPart(
						ImageFileStorage.toCodePoint(ch, low))) {
					--buffer.pos;
					break;
				}
				if (++buffer.pos != buffer.limit) {
					continue;
				}
			} else {
				break;
			}
			nl = buffer.pos - b;
			if (nl == buffer.chars.length) {
				char[] tmp = new char[buffer.chars.length << 1];
				System.arraycopy(buffer.chars, b, tmp, 0, nl);
				buffer.chars = tmp;
			} else {
				System.arraycopy(buffer.chars, b, buffer.chars, 0, nl);
			}
			b = 0;
			if (fill(nl, false)) {
				break;
			}
		}
		nl = buffer.pos - b;
		buffer.column += nl;

		return nl > 0? BufferedCharScanner.newString(buffer.chars, b, nl): null;
	}

	@Override
	public boolean matchString(String string)
	    throws IOException
	{
		// Consumes string only on a full match and then advances column by its length; an empty
		// string matches at once. On a mismatch, pos moves back by i, the count of chars compared.
		// For example, "<!--" against "<!x" gives i 3, and pos returns to '<'.
		if (buffer.pos == buffer.limit) {
			fill(0, true);
		}

		for (int i = 0, len = string.length(); i < len; ) {
			if (buffer.chars[buffer.pos++] != string.charAt(i++)) {
				buffer.pos -= i;
				return false;
			}
			// If the buffer runs out mid-string, the i matched chars are moved to the front and
			// refilled. If fill returns true, pos and mark are lowered by i and false is returned.
			if (i < len && buffer.pos == buffer.limit) {
				System.arraycopy(buffer.chars, buffer.limit - i,
					buffer.chars, 0, i);
				if (fill(i, false)) {
					buffer.mark -= i;
					buffer.pos -= i;
					return false;
				}
			}
		}
		buffer.column += string.length();

		return true;
	}
}
