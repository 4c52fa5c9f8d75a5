package app.codec.base64.table;

import java.util.Arrays;

/**
 * The Base64 alphabet's 6-bit value of each byte: -1 marks a byte that is skipped, -2 the '='
 * padding.
 */
public final class DecodeTable {
    public static final int[] table = new int[256];

    static {
        Arrays.fill(table, -1);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            table[alphabet.charAt(i)] = i;
        }
        table['='] = -2;
    }

    private DecodeTable() {
    }
}
