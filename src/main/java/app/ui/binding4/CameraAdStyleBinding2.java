/*
 * Binds the camera ad card through PlainBinding: the public constructor maps the root and five id
 * views once, and the private one casts them into the title, description, button text, logo and
 * container fields, with the root itself serving as the click view. inflate turns
 * ui_camera_ad_style into this binding from a LayoutInflater.
 */
package app.ui.binding4;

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

/** Binding of the camera ad card (layout ui_camera_ad_style). */
public class CameraAdStyleBinding2 extends PlainBinding {

    /**
     * Slots of the bound ids: ad_title_tv 1, ad_desc_tv 2, ad_btn_tv 3, ad_logo_iv 4,
     * container_layout 5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_title_tv, 1);
        sViewsWithIds.put(R.id.ad_desc_tv, 2);
        sViewsWithIds.put(R.id.ad_btn_tv, 3);
        sViewsWithIds.put(R.id.ad_logo_iv, 4);
        sViewsWithIds.put(R.id.container_layout, 5);
    }

    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;
    public final ImageView thumbnail;
    public final FrameLayout container;
    public final View clickView;

    public CameraAdStyleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CameraAdStyleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.footer = (TextView) bindings[3];
        this.thumbnail = (ImageView) bindings[4];
        this.container = (FrameLayout) bindings[5];
        // The root, not one of its children, is exposed as the click view.
        this.clickView = (View) bindings[0];
        ((View) bindings[0]).setTag(null);
    }

    public static CameraAdStyleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_camera_ad_style, root, attachToRoot, null);
    }
}
