package sdk.util.strings;

public class StringDecoder {
    public static final String firstValue;
    public static final String secondValue;

    public StringDecoder() {
    }

    static {
        byte[] mod1Bytes = new byte[]{-27, -109, -1, -122, -13, -99};
        unscramble(mod1Bytes, 132);
        firstValue = new String(mod1Bytes);
        byte[] mod2Bytes = new byte[]{-55, -65, -45, -96, -59, -90};
        unscramble(mod2Bytes, 168);
        secondValue = new String(mod2Bytes);
    }

    // Undoes a chained XOR in place: each byte with its predecessor, the first one with the seed.
    public static byte[] unscramble(byte[] bytes, Integer seed) {
        // The loop runs from the end so each byte is XORed with its still-scrambled predecessor. A
        // forward loop would give different bytes. An empty array throws at bytes[0].
        for(int i = bytes.length - 1; i > 0; --i) {
            bytes[i] = (byte)(bytes[i] ^ bytes[i - 1]);
        }

        bytes[0] = (byte)(bytes[0] ^ seed);
        return bytes;
    }
}
