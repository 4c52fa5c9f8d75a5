package app.ui.news.feed.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** Binding of layout lsc__layout_bat_cha_kl_container, which names no views of its own: its root only. */
public class CountdownDialogBinding extends PlainBinding {

    public CountdownDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
