package app.ui.module.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of layout pi__activity_toolbar_web, which its module's mapper makes; the layout binds no views. */
public class GridView extends PlainBinding {

    public GridView(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
