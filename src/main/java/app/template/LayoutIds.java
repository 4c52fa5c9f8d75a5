package app.template;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's layout resource ids, under the name that the template module's binding mapper reads them by.
 */
public final class LayoutIds extends R.layout {
}
