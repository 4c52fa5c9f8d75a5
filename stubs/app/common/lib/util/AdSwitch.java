// Stand-in for the ByteDance content (DP) SDK, which no registry serves: whether ads are off for a category,
// as its server's settings would say. No settings server is rebuilt, so no category has them off.
package app.common.lib.util;

public final class AdSwitch {

    private AdSwitch() {
    }

    public static boolean isAdDisabled(String category) {
        return false;
    }
}
