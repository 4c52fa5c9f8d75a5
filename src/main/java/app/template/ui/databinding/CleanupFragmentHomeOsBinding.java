package app.template.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of cleanup_fragment_home_os, as the template module's mapper names it: it looks up no views and binds no variables. */
public class CleanupFragmentHomeOsBinding extends PlainBinding {

    public CleanupFragmentHomeOsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    view.setTag(null);
    }
}
