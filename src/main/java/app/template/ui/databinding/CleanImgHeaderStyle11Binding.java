package app.template.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** The binding of clean_img_header_style_11, as the template module's mapper names it: it looks up no views and binds no variables. */
public class CleanImgHeaderStyle11Binding extends PlainBinding {

    public CleanImgHeaderStyle11Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    view.setTag(null);
    }
}
