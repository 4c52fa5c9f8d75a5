/*
 * Encodes shorts and ints as two or four bytes on the wrapped stream, low byte or high byte first,
 * reading byteOrder anew on each call.
 */
package app.io.endian;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * Output stream that writes shorts and ints in the configured byte order.
 * Bulk writes go straight to the wrapped stream.
 */
public class GridView extends FilterOutputStream {
    public final OutputStream target;
    public ByteOrder byteOrder;

    public GridView(OutputStream target, ByteOrder byteOrder) {
        super(target);
        this.target = target;
        this.byteOrder = byteOrder;
    }

    public void writeShort(short v) throws IOException {
        // Any other byteOrder, such as null, writes nothing; (short)-2 is 0xFFFE, so little endian
        // writes FE then FF.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            target.write((v >>> 0) & 0xFF);
            target.write((v >>> 8) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            target.write((v >>> 8) & 0xFF);
            target.write((v >>> 0) & 0xFF);
        }
    }

    /**
     * Each shifted value masked with 0xFF is one byte: 0x01020304 goes out 04 03 02 01 little
     * endian, 01 02 03 04 big endian.
     */
    public void writeInt(int v) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            target.write((v >>> 0) & 0xFF);
            target.write((v >>> 8) & 0xFF);
            target.write((v >>> 16) & 0xFF);
            target.write((v >>> 24) & 0xFF);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            target.write((v >>> 24) & 0xFF);
            target.write((v >>> 16) & 0xFF);
            target.write((v >>> 8) & 0xFF);
            target.write((v >>> 0) & 0xFF);
        }
    }

    /**
     * Both array writes skip FilterOutputStream's per-byte loop and pass the array to the target
     * in one call.
     */
    @Override
    public void write(byte[] buffer) throws IOException {
        target.write(buffer);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        target.write(buffer, offset, length);
    }
}
