/*
 * Gives typed access to the views of the animated-button ad item. When the public constructor
 * runs, mapBindings walks the layout once and fills an array of eight slots. Views whose ids
 * appear in sViewsWithIds go to the slot number the table gives them. The private constructor then
 * casts each slot into a final field. inflate creates the layout through ViewDataBinding with no
 * binding component and returns the binding built for it.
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
import com.airbnb.lottie.LottieAnimationView;

import app.ui.PlainBinding;

import net.pgdandroidix.mlctsfactor.R;

/** Binding of the ad item with an animated button (layout ui_item_lottie_ad). */
public class LottieAdBinding extends PlainBinding {

    /**
     * Maps a view id to its slot in the bindings array, so two ids must never share a number; slot
     * 6 has no id here and no field reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_title_tv, 1);
        sViewsWithIds.put(R.id.ad_desc_tv, 2);
        sViewsWithIds.put(R.id.ad_icon_iv, 3);
        sViewsWithIds.put(R.id.ad_logo_iv, 4);
        sViewsWithIds.put(R.id.ad_container, 5);
        sViewsWithIds.put(R.id.animation_view, 7);
    }

    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final ImageView thumbnail;
    public final FrameLayout adContainer;
    public final View clickArea;
    public final LottieAnimationView animationView;

    public LottieAdBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 must be one more than the highest slot, 7, or mapBindings has no room for
        // the animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LottieAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        this.icon = (ImageView) bindings[3];
        this.thumbnail = (ImageView) bindings[4];
        this.adContainer = (FrameLayout) bindings[5];
        // Slot 0 is not in the table: mapBindings fills it from the layout's root binding tag, so
        // clickArea is that root view.
        this.clickArea = (View) bindings[0];
        this.animationView = (LottieAnimationView) bindings[7];
        ((View) bindings[0]).setTag(null);
    }

    public static LottieAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_item_lottie_ad, root, attachToRoot, null);
    }
}
