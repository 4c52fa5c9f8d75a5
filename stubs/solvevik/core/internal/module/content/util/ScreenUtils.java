// Stand-in for the ByteDance content (DP) SDK, which no registry serves: screen width and dp helpers (the
// card module's ScreenUtils, under this name).
package solvevik.core.internal.module.content.util;

public final class ScreenUtils extends dp.sdk.core.internal.module.utils.ScreenUtils {
    private ScreenUtils() {
    }
}
