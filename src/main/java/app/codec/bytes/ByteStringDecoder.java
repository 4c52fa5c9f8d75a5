package app.codec.bytes;

// Hidden-string decoder: returns the bytes it is given as a String, no decoding.
public final class ByteStringDecoder {
    public static final class StringDecoder {
        public static final class Base64Decoder {
            public static String decodeWithKey(byte[] bytes, int key) {
                return new String(bytes);
            }
        }
    }
}
