package binding.runtime;

import net.pgdandroidix.mlctsfactor.R;

public final class BindingResources {
    /** The app's id resource ids (the data-binding tag among them). */
    public static final class BindingTags extends R.id {
    }
}
