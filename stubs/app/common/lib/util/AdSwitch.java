// Stand-in for the ByteDance content (DP) SDK, which no registry serves: whether ads are off for a category.
// No setting turns them off here.
package app.common.lib.util;

import java.util.HashSet;
import java.util.Set;

public final class AdSwitch {
    public static final Set<String> disabled = new HashSet<>();

    private AdSwitch() {
    }

    public static boolean isAdDisabled(String category) {
        return category != null && disabled.contains(category);
    }
}
