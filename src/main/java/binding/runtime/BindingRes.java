package binding.runtime;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's resource ids by kind, under the name that this package reads them by.
 */
public final class BindingRes extends R {
}
