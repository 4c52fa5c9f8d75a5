package app.ui.news.feed.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** Binding of layout ul__layout_unlock_temp1, which names no views of its own: its root only. */
public class FeedItem extends PlainBinding {

    public FeedItem(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
