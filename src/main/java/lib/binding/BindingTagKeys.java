package lib.binding;

import net.pgdandroidix.mlctsfactor.R;

public final class BindingTagKeys {
    /** The app's id resource ids (the data-binding tag among them). */
    public static final class BindingTags extends R.id {
    }
}
