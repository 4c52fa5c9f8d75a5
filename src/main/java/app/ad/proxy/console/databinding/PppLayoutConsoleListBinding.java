package app.ad.proxy.console.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of layout ppp_layout_console_list, which its module's mapper makes; the layout binds no views. */
public class PppLayoutConsoleListBinding extends PlainBinding {

    public PppLayoutConsoleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
