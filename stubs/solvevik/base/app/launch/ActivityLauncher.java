// Stand-in for the ByteDance content (DP) SDK, which no registry serves: starts its pages.
package solvevik.base.app.launch;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void start(Context context, Class<?> page, int flags) {
        context.startActivity(new Intent(context, page).addFlags(flags));
    }
}
