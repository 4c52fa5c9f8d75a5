/*
 * Finds five views of the media_template layout by id under a LinearLayout root and keeps them
 * with that root. It implements ViewBinding directly, without data binding. inflate is the only
 * way to build one, since the constructor is private: it inflates the layout, adds it to the
 * parent on request and wraps the root.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.pgdandroidix.mlctsfactor.R;

/** View binding of layout media_template: the feed's native ad with its media that MediaTemplateView fills. */
public final class MediaTemplateBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView titleView;
    public final ImageView iconView;
    public final FrameLayout mediaView;
    public final LinearLayout clickView;
    public final TextView footerView;

    private MediaTemplateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks that id, so any of these fields may be
        // null; nothing here checks.
        this.titleView = rootView.findViewById(R.id.title_view);
        this.iconView = rootView.findViewById(R.id.icon_view);
        this.mediaView = rootView.findViewById(R.id.media_view);
        this.clickView = rootView.findViewById(R.id.click_view);
        this.footerView = rootView.findViewById(R.id.footer_view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MediaTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout's own root rather
        // than the parent; it is added by hand below.
        View root = inflater.inflate(R.layout.media_template, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a LinearLayout; otherwise it throws a
        // ClassCastException.
        return new MediaTemplateBinding((LinearLayout) root);
    }
}
