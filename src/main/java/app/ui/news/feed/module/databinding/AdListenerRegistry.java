package app.ui.news.feed.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** Binding of layout cs__layout_card_screen, which names no views of its own: its root only. */
public class AdListenerRegistry extends PlainBinding {

    public AdListenerRegistry(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
