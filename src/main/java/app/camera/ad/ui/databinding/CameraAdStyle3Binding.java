/*
 * Binds the third camera ad style's views: a static table gives each view id a slot, mapBindings
 * fills an array of seven slots from the root view, and the constructor casts each slot into a
 * field.
 */
package app.camera.ad.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.PlainBinding;

import net.pgdandroidix.mlctsfactor.R;

/** Binding of the third camera ad style (layout camera_ad_style3). */
public class CameraAdStyle3Binding extends PlainBinding {

    /**
     * Slots run from 1 to 6 and no id maps to slot 0, which is left for the root, so the array
     * needs seven entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_title_tv, 1);
        sViewsWithIds.put(R.id.ad_desc_tv, 2);
        sViewsWithIds.put(R.id.ad_btn_tv, 3);
        sViewsWithIds.put(R.id.ad_logo_iv, 4);
        sViewsWithIds.put(R.id.container_layout, 5);
        sViewsWithIds.put(R.id.item_card_view, 6);
    }

    /**
     * The field names differ from the ids: title is ad_title_tv, subtitle is ad_desc_tv, footer is
     * ad_btn_tv, thumbnail is ad_logo_iv, container is container_layout and clickView is
     * item_card_view.
     */
    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;
    public final ImageView thumbnail;
    public final FrameLayout container;
    public final View clickView;

    public CameraAdStyle3Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CameraAdStyle3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.footer = (TextView) bindings[3];
        this.thumbnail = (ImageView) bindings[4];
        this.container = (FrameLayout) bindings[5];
        this.clickView = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
    }
}
