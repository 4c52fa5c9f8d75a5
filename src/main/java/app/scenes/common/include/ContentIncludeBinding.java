package app.scenes.common.include;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import net.pgdandroidix.mlctsfactor.R;

import app.ui.PlainBinding;

/**
 * Binding of the included page header (layout open_include_header): its toolbar, and no
 * variables; the page that includes it runs it as part of its own bindings.
 */
public class ContentIncludeBinding extends PlainBinding {

    public final Toolbar toolbar;

    public ContentIncludeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        root.setTag(null);
    }
}
