// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the text of its request error codes.
package solvevik.core.internal.module.base.net;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getMessage(int code) {
        switch (code) {
            case -1:
                return "network error";
            case -3:
                return "no content";
            default:
                return "unknown error";
        }
    }
}
