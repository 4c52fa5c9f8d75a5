/*
 * Data binding of the app-install scene layout. The public constructor maps the layout's views
 * into a six-slot array, and the private one casts each slot to its typed public field: slot 0 is
 * the root FrameLayout, and slots 1 to 5 come from sViewsWithIds. inflate builds it through
 * ViewDataBinding.inflateInternal.
 */
package app.feature.scene.core.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.PlainBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the app-install scene page (layout nf_fragment_scenes_pre_app_install): the scene's texts, the
 * app's icon and name and the page's button, in a root that the pointing finger is added to.
 */
public class NfFragmentScenesPreAppInstallBinding extends PlainBinding {

    /**
     * Maps each view id to its slot; each index must match its cast in the private constructor, or
     * that cast throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment_listener, 1);
        sViewsWithIds.put(R.id.item_position, 2);
        sViewsWithIds.put(R.id.draw_position, 3);
        sViewsWithIds.put(R.id.draw_item, 4);
        sViewsWithIds.put(R.id.dismissing, 5);
    }

    public final FrameLayout loadStartTime;
    public final TextView commentListener;
    public final ImageView itemPosition;
    public final TextView drawPosition;
    public final TextView drawItem;
    public final TextView dismissing;

    public NfFragmentScenesPreAppInstallBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NfFragmentScenesPreAppInstallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.loadStartTime = (FrameLayout) bindings[0];
        this.commentListener = (TextView) bindings[1];
        this.itemPosition = (ImageView) bindings[2];
        this.drawPosition = (TextView) bindings[3];
        this.drawItem = (TextView) bindings[4];
        this.dismissing = (TextView) bindings[5];
        // Clears the root's tag once mapBindings has read it.
        this.loadStartTime.setTag(null);
    }

    public static NfFragmentScenesPreAppInstallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No binding component is passed; the generic result is inferred as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nf_fragment_scenes_pre_app_install, root, attachToRoot, null);
    }
}
