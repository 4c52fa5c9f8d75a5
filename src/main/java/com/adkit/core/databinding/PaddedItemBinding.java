/*
 * Gives typed access to the padded ad item's root layout and its ad container. mapBindings fills
 * three slots from the layout, and the private constructor casts them into the two fields. inflate
 * builds the layout through ViewDataBinding.
 */
package com.adkit.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.PlainBinding;

import net.pgdandroidix.mlctsfactor.R;

/** Binding of the padded ad item (layout ui_item_padded_ad). */
public class PaddedItemBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 2);
    }

    public final LinearLayout content;
    public final FrameLayout adContainer;

    public PaddedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 2 is ad_container from the table, and no field reads slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PaddedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // content is the root itself, so the layout's root must be a LinearLayout or this cast
        // throws.
        this.content = (LinearLayout) bindings[0];
        this.adContainer = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
    }

    public static PaddedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_item_padded_ad, root, attachToRoot, null);
    }
}
