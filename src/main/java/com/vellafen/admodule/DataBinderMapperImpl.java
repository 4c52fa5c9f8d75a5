/*
 * Maps each of six ad-part layout ids to its binding class, and each such layout's tag of the form
 * layout/<name>_0 back to its id. Inflation from several root views and binding-resource names are
 * not served, so those lookups return null.
 */
package com.vellafen.admodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.binding.FullNativeAdBinding;
import app.ads.binding.SimpleNativeAdBinding;
import app.ads.binding.SingleMediaNativeAdBinding;
import app.splash.databinding.OpenLayoutSplashAdBinding;
import app.ui.binding3.ScenesBinding;
import app.ui.binding3.TaskItemBinding2;
import net.pgdandroidix.mlctsfactor.R;

/**
 * Gives the binding of each layout of the ad part (native ad renderers, splash ad, landing report rows): DataBindingUtil reaches it through
 * androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are compared one by one; the first match creates the binding over the
        // inflated view with the given component.
        if (layoutId == R.layout.ad_render_single_media_native) {
            return new SingleMediaNativeAdBinding(component, view);
        } else if (layoutId == R.layout.ad_render_simple_native) {
            return new SimpleNativeAdBinding(component, view);
        } else if (layoutId == R.layout.ad_render_full_native) {
            return new FullNativeAdBinding(component, view);
        } else if (layoutId == R.layout.open_layout_splash_ad) {
            return new OpenLayoutSplashAdBinding(component, view);
        } else if (layoutId == R.layout.scenes_fragment_landing_header_report) {
            return new ScenesBinding(component, view);
        } else if (layoutId == R.layout.scenes_item_host_delay) {
            return new TaskItemBinding2(component, view);
        }
        // Any other layout id gets no binding here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings over several root views are never made here; every layout id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Only tags that start with layout/ and end with _0 name a layout here; a null or any
        // other tag gives 0, meaning no layout.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Cutting the 7 characters of layout/ and the 2 of _0 leaves the layout name:
        // layout/ad_render_full_native_0 becomes ad_render_full_native.
        switch (tag.substring(7, tag.length() - 2)) {
            case "ad_render_single_media_native": return R.layout.ad_render_single_media_native;
            case "ad_render_simple_native": return R.layout.ad_render_simple_native;
            case "ad_render_full_native": return R.layout.ad_render_full_native;
            case "open_layout_splash_ad": return R.layout.open_layout_splash_ad;
            case "scenes_fragment_landing_header_report": return R.layout.scenes_fragment_landing_header_report;
            case "scenes_item_host_delay": return R.layout.scenes_item_host_delay;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
