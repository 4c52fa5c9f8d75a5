package app.ui.module.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of layout pi__layout_web, which its module's mapper makes; the layout binds no views. */
public class AdListenerRegistry extends PlainBinding {

    public AdListenerRegistry(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
