package app.ui.common.lib;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's layout resource ids, under the name that the lib_common binding mapper reads them by.
 */
public final class LayoutRes extends R.layout {
}
