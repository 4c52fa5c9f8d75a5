package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Views of the full-width ad card (layout camera_ad_style2): its action button, which also shows
 * the footer text, its text, close and logo images and its container.
 */
public abstract class AdFullBase extends ViewDataBinding {

    public final TextView clickView;
    public final TextView footer;
    public final TextView subtitle;
    public final ImageView closeView;
    public final ImageView thumbnail;
    public final TextView title;
    public final FrameLayout container;

    public AdFullBase(Object bindingComponent, View root, int localFieldCount, TextView clickView,
            TextView subtitle, ImageView closeView, ImageView thumbnail, TextView title, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.footer = clickView;
        this.subtitle = subtitle;
        this.closeView = closeView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.container = container;
    }

    public static AdFullBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.camera_ad_style2, root, attachToRoot, null);
    }

    /** The card's layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
