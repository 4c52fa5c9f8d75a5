package app.ui.news.feed.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** Binding of layout nf_fragment_scenes, which names no views of its own: its root only. */
public class NewsPresenter extends PlainBinding {

    public NewsPresenter(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
