/*
 * Resolves data-binding layouts for the wallpaper module in both directions. For a layout resource
 * id, layoutIdMap gives a local index from 1 to 6; the single-view getDataBinder then checks that
 * the root view's tag equals the string expected for that index and builds the matching binding
 * class. getLayoutId goes the other way, turning a tag string into a layout id through LayoutTags.
 * collectDependencies returns the mappers of the other modules, which the data-binding framework
 * consults alongside this one.
 */
package com.mc.cpyr.module_wallpaper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import swipeBackLayout.ByteDecoder.StringDecoder;
import app.util.codec.text.ByteKeyDecoder;
import app.util.text.TextHelpers;
import app.wallpaper.databinding.WallpaperLockDialogBinding;
import app.wallpaper.databinding.LockScreenTipsBinding;
import app.wallpaper.databinding.WallpaperPreviewBinding;
import app.wallpaper.databinding.WallpaperFragmentBinding;
import app.wallpaper.databinding.WallpaperRecycleBinding;
import app.wallpaper.databinding.NetworkErrorBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used in getDataBinder.
    public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means
        // the layout is not in this module, and both getDataBinder overloads test for a value
        // above 0.
        layoutIdMap.put(app.wallpaper.core.ui.LayoutIds.wallpaper_dialog_ani, 1);
        layoutIdMap.put(app.wallpaper.core.ui.LayoutIds.wallpaper_dialog_lock_screen_tip, 2);
        layoutIdMap.put(app.wallpaper.core.ui.LayoutIds.wallpaper_fragment_detail, 3);
        layoutIdMap.put(app.wallpaper.core.ui.LayoutIds.wallpaper_fragment_main, 4);
        layoutIdMap.put(app.wallpaper.core.ui.LayoutIds.wallpaper_fragment_tab, 5);
        layoutIdMap.put(app.wallpaper.core.ui.LayoutIds.wallpaper_layout_network_error, 6);
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 matches the eighteen mappers added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(18);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.chad.library.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        dependencies.add(new com.dn.vi.ext.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        dependencies.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.admodule.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.api.DataBinderMapperImpl());
        dependencies.add(new com.vellafen.openlib.DataBinderMapperImpl());
        dependencies.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.kits.DataBinderMapperImpl());
        dependencies.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A layout id not in the map gives 0, so the tag check is skipped entirely. The views
        // array must also be non-null and non-empty before views[0] is read.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (views != null && views.length != 0 && localizedLayoutId > 0) {
            // Only the first view's tag is inspected. When the layout belongs to this module and
            // that tag is null, a RuntimeException is thrown.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 130));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, so callers get 0 whenever there
        // is no matching layout.
        if (tag == null) {
            return 0;
        }
        // The null check must stay before the conditional unboxes the value, because unboxing a
        // missing entry (null) would throw a NullPointerException.
        Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unknown layout id, the lookup yields 0, no branch is taken, and the method falls
        // through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag is rejected before any binding is constructed. Each binding
            // class is built only after its tag has been confirmed.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 245));
            }
            // Every case follows one pattern: compare the tag with a single expected string,
            // construct the binding on an exact match, and otherwise throw
            // IllegalArgumentException. The exception message is assembled by a TextHelpers call
            // from decoded text plus the actual tag. For example, layoutIdMap maps
            // wallpaper_fragment_detail to 3, so a matching tag returns a WallpaperPreviewBinding.
            switch (localizedLayoutId) {
                case 1: {
                    // equals is called on the expected String, not on the tag. A tag of another
                    // type therefore just fails the match and reaches the IllegalArgumentException
                    // instead of throwing a ClassCastException.
                    if (ByteKeyDecoder.decodeWithKey(new byte[]{}, 224).equals(tag)) {
                        return new WallpaperLockDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 82, new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decodeString(new byte[]{}, 254).equals(tag)) {
                        return new LockScreenTipsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 13, new StringBuilder(), tag));
                }
                case 3: {
                    if (StringDecoder.decodeString(new byte[]{}, 161).equals(tag)) {
                        return new WallpaperPreviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 42, new StringBuilder(), tag));
                }
                case 4: {
                    if (StringDecoder.decodeString(new byte[]{}, 176).equals(tag)) {
                        return new WallpaperFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 0, new StringBuilder(), tag));
                }
                case 5: {
                    if (StringDecoder.decodeString(new byte[]{}, 113).equals(tag)) {
                        return new WallpaperRecycleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 251, new StringBuilder(), tag));
                }
                case 6: {
                    if (StringDecoder.decodeString(new byte[]{}, 133).equals(tag)) {
                        return new NetworkErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 15, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutId is not one of the six ids registered in layoutIdMap.
        return null;
    }

    // Maps layout tags to their layout resource ids.
    public static class LayoutTags {
        /**
         * The keys are decoded in a static initializer, so the map is filled once, when
         * getLayoutId first touches LayoutTags. If two decoded keys were equal, the later put
         * would overwrite the earlier one, leaving fewer than six tags resolvable.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

        static {
            tagToLayoutId.put(ByteKeyDecoder.decodeWithKey(new byte[]{}, 96), app.wallpaper.core.ui.LayoutIds.wallpaper_dialog_ani);
            tagToLayoutId.put(ByteKeyDecoder.decodeWithKey(new byte[]{}, 72), app.wallpaper.core.ui.LayoutIds.wallpaper_dialog_lock_screen_tip);
            tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 79), app.wallpaper.core.ui.LayoutIds.wallpaper_fragment_detail);
            tagToLayoutId.put(ByteKeyDecoder.decodeWithKey(new byte[]{}, 87), app.wallpaper.core.ui.LayoutIds.wallpaper_fragment_main);
            tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 133), app.wallpaper.core.ui.LayoutIds.wallpaper_fragment_tab);
            tagToLayoutId.put(ByteKeyDecoder.decodeWithKey(new byte[]{}, 196), app.wallpaper.core.ui.LayoutIds.wallpaper_layout_network_error);
        }
    }
}
