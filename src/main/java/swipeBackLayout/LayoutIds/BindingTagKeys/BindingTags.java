package swipeBackLayout.LayoutIds.BindingTagKeys;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The app's id (the data-binding tag among them) resource ids, under the name that this package reads them by.
 */
public final class BindingTags extends R.id {
}
