// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the text of its request error codes.
package solvevik.core.internal.impl.modules.api;

public final class CleanStateHolder {
    private CleanStateHolder() {
    }

    public static String getMessage(int code) {
        return solvevik.core.internal.module.base.net.ErrorMessages.getMessage(code);
    }
}
