package app.ad.proxy.console.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of layout nqdt_layout_console, which its module's mapper makes; the layout binds no views. */
public class NqdtLayoutConsoleBinding extends PlainBinding {

    public NqdtLayoutConsoleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
