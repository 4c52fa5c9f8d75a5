/*
 * Copies two of the app's layout ids into constants for the base library.
 */
package baselib.resource.values;

import net.pgdandroidix.mlctsfactor.R;

/** Layouts of the base library. */
public final class ResLayout {
    /**
     * Holds R's value, so it always names the same layout.
     */
    public static final int base_progress_loading = R.layout.base_progress_loading;
    public static final int base_black_toast = R.layout.base_black_toast;
}
