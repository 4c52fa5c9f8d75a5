package sdk.platform.lib.common.util;

/**
 * Signs a report: the MD5 of its text, as 32 lower-case hex digits.
 */
public final class SignHelper {

    private SignHelper() {
    }

    public static String digest(String text) {
        return sdk.ad.support.common.crypto.SignHelper.encode(text);
    }
}
