package app.ad.h5.play.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of layout layout_h5_draw_ep, which its module's mapper makes; the layout binds no views. */
public class LayoutH5DrawEpBinding extends PlainBinding {

    public LayoutH5DrawEpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
