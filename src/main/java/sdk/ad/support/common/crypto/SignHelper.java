package sdk.ad.support.common.crypto;

import app.storage3.FileUtils2;

/**
 * Names an ad platform by the MD5 of its name, as 32 lower-case hex digits (FileUtils2's md5).
 */
public final class SignHelper {

    private SignHelper() {
    }

    public static String encode(String text) {
        return FileUtils2.INSTANCE.md5(String.valueOf(text));
    }
}
