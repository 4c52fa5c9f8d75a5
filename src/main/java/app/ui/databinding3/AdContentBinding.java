/*
 * Holds the views of a native ad layout: a title, subtitle and footer, two icon views, a
 * thumbnail, a click button and a container. The fields are final and set once by the subclass
 * that maps the layout. inflate builds the layout through data binding, so the binding class that
 * the mapper registers for es_content_ad_view is what actually comes back.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tz.gg.zz.popup.view.IconImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The views of the layout that NativeAdBinding binds; NativeAdBinding maps them from the layout. */
public abstract class AdContentBinding extends ViewDataBinding {

    public final TextView footerView;
    public final ImageButton clickView;
    public final FrameLayout container;
    public final TextView subtitleView;
    public final IconImageView iconIV;
    public final ShapeableImageView iconView;
    public final CompatRecycledImageView thumbnailView;
    public final TextView titleView;

    /**
     * Arguments are stored in the order given. The title, subtitle and footer are all TextViews,
     * so the subclass must keep this order or the texts swap without a compile error.
     */
    protected AdContentBinding(Object bindingComponent, View root, int localFieldCount, TextView footerView, ImageButton clickView, FrameLayout container, TextView subtitleView, IconImageView iconIV, ShapeableImageView iconView, CompatRecycledImageView thumbnailView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.footerView = footerView;
        this.clickView = clickView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.iconIV = iconIV;
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables, so every variable id is reported as unknown.
        return false;
    }

    /**
     * Passes no binding component. The mapper must map es_content_ad_view to a subclass of this
     * type, or the returned value fails with a ClassCastException at this return.
     */
    public static AdContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.es_content_ad_view, root, attachToRoot, null);
    }
}
