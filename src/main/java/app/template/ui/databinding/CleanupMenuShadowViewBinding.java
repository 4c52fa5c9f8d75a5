package app.template.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of cleanup_menu_shadow_view, as the template module's mapper names it: it looks up no views and binds no variables. */
public class CleanupMenuShadowViewBinding extends PlainBinding {

    public CleanupMenuShadowViewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    view.setTag(null);
    }
}
