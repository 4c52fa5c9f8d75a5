package app.ui.module.pipe.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of layout pi__layout_web_toolbar, which its module's mapper makes; the layout binds no views. */
public class SceneRecord extends PlainBinding {

    public SceneRecord(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
