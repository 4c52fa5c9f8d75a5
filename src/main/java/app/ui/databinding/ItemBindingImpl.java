package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of cleanup_menu_item_style_01, as the template module's mapper names it: it looks up no views and binds no variables. */
public class ItemBindingImpl extends PlainBinding {

    public ItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    view.setTag(null);
    }
}
