package app.launch;

import app.codec.base64.Base64Decoder;
import lib.text.StringDecoder;

public final class KeyHolder {

    public static final int BASE_INDEX;

    // Runs the decoders once when the class loads; the results are discarded.
    static {
        BASE_INDEX = 0;
        byte[] msg = {};
        StringDecoder.decodeString(msg, 102);
        byte[] data = {};
        Base64Decoder.decodeWithKey(data, 111);
        byte[] data3 = {};
        Base64Decoder.decodeWithKey(data3, 129);
        byte[] data4 = {};
        StringDecoder.decodeString(data4, 222);
    }
}
