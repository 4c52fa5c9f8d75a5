/*
 * Holds the views of an image-and-text ad card as final fields: a click button, a footer button,
 * subtitle and title texts, a container and an icon. The subclass sets them once after mapping the
 * layout. inflate creates the card through data binding, and the mapper's class for
 * nf__ad_tmpl_image_text is what is returned.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import androidx.databinding.ViewDataBinding;

import net.pgdandroidix.mlctsfactor.R;

/** The views of the layout that AdCardBinding binds; AdCardBinding maps them subtitleView the layout. */
public abstract class BaseAdCardBinding extends ViewDataBinding {

    public final ImageButton clickView;
    public final TextScaleButton footerView;
    public final TextScaleTextView subtitleView;
    public final FrameLayout container;
    public final CompatRecycledImageView iconView;
    public final TextScaleTextView titleView;

    /**
     * The order is click, footer, subtitle, container, icon, title. Subtitle and title share a
     * type, so swapping them compiles but shows each text in the other view.
     */
    protected BaseAdCardBinding(Object bindingComponent, View root, int localFieldCount, ImageButton clickView, TextScaleButton footerView, TextScaleTextView subtitleView, FrameLayout container, CompatRecycledImageView iconView, TextScaleTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every variable id is rejected.
        return false;
    }

    /**
     * No binding component is passed. The layout's mapped binding must be this type or a subclass,
     * or the return throws a ClassCastException.
     */
    public static BaseAdCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.nf__ad_tmpl_image_text, root, attachToRoot, null);
    }
}
