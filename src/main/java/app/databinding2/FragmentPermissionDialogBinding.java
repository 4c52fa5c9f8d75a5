/*
 * Inflates layout fragment_permission_dialog and keeps its root plus two text views found by id,
 * without data binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.pgdandroidix.mlctsfactor.R;

/** Views of the location permission dialog (layout fragment_permission_dialog): its cancel and agree buttons. */
public final class FragmentPermissionDialogBinding {

    private final View rootView;
    public final TextView minText;
    public final TextView maxText;

    private FragmentPermissionDialogBinding(View rootView) {
        this.rootView = rootView;
        this.minText = rootView.findViewById(R.id.min_text);
        this.maxText = rootView.findViewById(R.id.max_text);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is not null, LayoutInflater returns the parent.
        // In that case getRoot gives the parent, and the ids are looked up in the parent's whole
        // tree.
        return new FragmentPermissionDialogBinding(inflater.inflate(R.layout.fragment_permission_dialog, parent, attachToParent));
    }
}
