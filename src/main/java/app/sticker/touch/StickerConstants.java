/*
 * Holds the default action mode, 0, assigned in a static block that also runs a KeyedDecoder call
 * and discards its result.
 */
package app.sticker.touch;

import app.codec.text.core.keyed.KeyedDecoder;

/**
 * Sticker constants
 */

public class StickerConstants {

    public final static int DEFAULT_ACTION;

    static {
        DEFAULT_ACTION = 0;
        KeyedDecoder.decodeWithKey(new byte[]{}, 223);
    }
}
