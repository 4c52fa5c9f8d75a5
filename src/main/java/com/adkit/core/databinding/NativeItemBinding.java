/*
 * Gives typed access to the views of the native ad item. The public constructor lets mapBindings
 * walk the layout once and put each view with an id from sViewsWithIds into its numbered slot. The
 * private constructor casts those slots into final fields and clears the root's binding tag.
 * inflate builds the layout through ViewDataBinding with no binding component.
 */
package com.adkit.core.databinding;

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

/** Binding of the native ad item (layout ui_item_native_ad). */
public class NativeItemBinding extends PlainBinding {

    /**
     * Each id gets its own slot from 1 to 7; slot 0 is kept for the root, which mapBindings finds
     * by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_title_tv, 1);
        sViewsWithIds.put(R.id.ad_desc_tv, 2);
        sViewsWithIds.put(R.id.ad_btn_tv, 3);
        sViewsWithIds.put(R.id.ad_icon_iv, 4);
        sViewsWithIds.put(R.id.ad_logo_iv, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.click_area, 7);
    }

    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;
    public final ImageView icon;
    public final ImageView thumbnail;
    public final FrameLayout adContainer;
    public final View clickArea;

    public NativeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 through 7; adding a view with a higher slot means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        // footer holds the button text view ad_btn_tv, slot 3.
        this.footer = (TextView) bindings[3];
        this.icon = (ImageView) bindings[4];
        this.thumbnail = (ImageView) bindings[5];
        this.adContainer = (FrameLayout) bindings[6];
        this.clickArea = (View) bindings[7];
        ((View) bindings[0]).setTag(null);
    }

    public static NativeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_item_native_ad, root, attachToRoot, null);
    }
}
