/*
 * Binds the ad dialog layout through PlainBinding: the public constructor maps the root and the
 * two id views once, and the private one casts the ad container and close button out of that array
 * and clears the root's tag. inflate is the entry point from a LayoutInflater and returns the
 * binding for ui_dialog_ad.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.PlainBinding;

import net.pgdandroidix.mlctsfactor.R;

/**
 * Binding of the ad dialog (layout ui_dialog_ad): the container the ad is loaded into and the
 * close button.
 */
public class AdDialogBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    public final FrameLayout adContainer;
    public final ImageView closeButton;

    public AdDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Array of 3: the root at 0, ad_container at 1 and close_button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.adContainer = (FrameLayout) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_dialog_ad, root, attachToRoot, null);
    }
}
