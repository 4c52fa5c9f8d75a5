package app.sdk.base.util.prefs;

/**
 * Makes a settings key from a text: its MD5, as 32 lower-case hex digits.
 */
public final class SignHelper {

    private SignHelper() {
    }

    public static String makeKey(String text) {
        return sdk.ad.support.common.crypto.SignHelper.encode(text);
    }
}
