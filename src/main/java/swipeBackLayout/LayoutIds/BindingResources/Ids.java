package swipeBackLayout.LayoutIds.BindingResources;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id resource ids (the data-binding tag among them), under the name that this package
 * reads them by.
 */
public final class Ids extends R.id {
}
