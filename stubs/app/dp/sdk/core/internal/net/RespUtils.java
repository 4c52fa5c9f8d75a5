// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the message of a request's error code.
package app.dp.sdk.core.internal.net;

public final class RespUtils {
    private RespUtils() {
    }

    public static String getMessage(int code) {
        switch (code) {
            case -1:
                return "network error";
            case -2:
                return "bad response";
            case -3:
                return "no content";
            default:
                return "error " + code;
        }
    }
}
