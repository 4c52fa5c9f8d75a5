package app.ui.news.feed.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

/** Binding of layout nf__ad_tmpl_media_p, which names no views of its own: its root only. */
public class AdRewardHelper extends PlainBinding {

    public AdRewardHelper(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
