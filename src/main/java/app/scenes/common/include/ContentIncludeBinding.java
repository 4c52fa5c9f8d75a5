package app.scenes.common.include;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/**
 * Binding of the included page header (layout open_include_header). It binds no views and no
 * variables; the page that includes it runs it as part of its own bindings.
 */
public class ContentIncludeBinding extends PlainBinding {

    public ContentIncludeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
