/*
 * Maps this module's seven layouts to their generated binding classes for the androidx data
 * binding runtime. A layout resource id is first turned into a local constant from 1 to 7 through
 * layoutIdByViewId; an id not in that table comes back as 0, and both binder methods then return
 * null. For a known id, the single-view getDataBinder checks the root view's tag against the tag
 * string expected for that layout and builds the matching binding, throwing on a missing or wrong
 * tag. getLayoutId goes the other way, from tag to layout resource id, through LayoutTagMap, and
 * collectDependencies hands back the mappers of other modules. Both tables are filled once, during
 * class initialization, and are not changed by any method here.
 */
package com.vellafen.module.cleanup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import OOO0000.strings.StringDecoder;
import app.module.cleanup.core.R;
import app.mine.binding.AppListBinding;
import app.mine.binding.AppListBinding2;
import app.mine.binding.AppListRecyclerBinding;
import app.mine.binding.FixItBinding;
import app.mine.binding.MainPageBinding;
import app.mine.binding.SimpleRootBinding;
import app.mine.binding.TopContentBinding;
import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static class LayoutTagMap {
        /**
         * Filled once in the static block below and only read afterwards, by getLayoutId.
         */
        public static final HashMap<String, Integer> tagToLayoutId;
        static {
            // Capacity 7 matches the seven entries. Each key is a string returned by a decoder
            // call at class-load time; if two calls returned equal strings, the later put would
            // replace the earlier value and leave fewer than seven entries.
            HashMap<String, Integer> objectCaseInsensitiveMap = new HashMap<String, Integer>(7);
            objectCaseInsensitiveMap.put(StringDecoder.decodeString(new byte[]{},218), R.cleanup_fragment_app_manager_main);
            objectCaseInsensitiveMap.put(StringDecoder.decodeString(new byte[]{},64), R.cleanup_fragment_point);
            objectCaseInsensitiveMap.put(StringDecoder.decodeString(new byte[]{},59), R.cleanup_fragment_point_tool);
            objectCaseInsensitiveMap.put(Base64Decoder.decodeWithKey(new byte[]{},166), R.cleanup_item_app_manager_page_app_size);
            objectCaseInsensitiveMap.put(Base64Decoder.decodeWithKey(new byte[]{},114), R.cleanup_item_app_manager_page_install_time);
            objectCaseInsensitiveMap.put(StringDecoder.decodeString(new byte[]{},186), R.cleanup_item_app_manager_page_use_frequency);
            objectCaseInsensitiveMap.put(Base64Decoder.decodeWithKey(new byte[]{},222), R.cleanup_item_point);
            tagToLayoutId = objectCaseInsensitiveMap;
        }
    }

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can only mean that the layout does not belong to this module.
     */
    private static final int LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN = 1;

    private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 2;

    private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 3;

    private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE = 4;

    private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME = 5;

    private static final int LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

    private static final int LAYOUT_CLEANUPITEMPOINT = 7;

    /**
     * Keys are the R values of the seven layouts and values are the local constants above. For
     * example, R.cleanup_fragment_point_tool maps to 3, which selects SimpleRootBinding.
     */
    public static final SparseIntArray layoutIdByViewId = new android.util.SparseIntArray(7);
    static {
        layoutIdByViewId.put(R.cleanup_fragment_app_manager_main, LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN);
        layoutIdByViewId.put(R.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
        layoutIdByViewId.put(R.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
        layoutIdByViewId.put(R.cleanup_item_app_manager_page_app_size, LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE);
        layoutIdByViewId.put(R.cleanup_item_app_manager_page_install_time, LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME);
        layoutIdByViewId.put(R.cleanup_item_app_manager_page_use_frequency, LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY);
        layoutIdByViewId.put(R.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Every id gets null, so this mapper supplies no names for binding-variable ids.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 29 equals the number of mappers added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.dn.wc.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.gallery.DataBinderMapperImpl());
        result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.vellafen.template.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        return result;
    }

    // No layout of this module binds to several root views; only a missing tag is reported.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,View[] views, int layoutId) {
        // Returning here keeps views[0] from being read on a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // An id outside the table yields 0, which skips the tag check and falls through to null.
        int localizedLayoutId = layoutIdByViewId.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is inspected; any other views in the array are not
            // looked at.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{},33));
            }
        }
        // Even a known layout with a tag set ends here, so this overload never returns a binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag answers 0 without a lookup, which is the same result an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // This is an exact, case-sensitive HashMap lookup against the strings stored in
        // LayoutTagMap.
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // The null check comes before unboxing, so an unknown tag gives 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,View view, int layoutId) {
        // The same translation as in the array overload. For example, R.cleanup_item_point becomes
        // 7 and leads to the FixItBinding case.
        int localizedLayoutId = layoutIdByViewId.get(layoutId);
        if (localizedLayoutId > 0) {
            // The view must not be null, because getTag is called on it as soon as the layout is
            // known.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{},48));
            }
            // There is no default branch because the table only holds values 1 to 7, and each of
            // them has a case. A positive value therefore always returns a binding or throws.
            switch (localizedLayoutId) {
                case LAYOUT_CLEANUPFRAGMENTAPPMANAGERMAIN: {
                    // equals is called on the expected string, so a tag of any type can be
                    // compared; a tag that is not an equal String fails the check.
                    if (!Base64Decoder.decodeWithKey(new byte[]{},81).equals(tag)) {
                        {
                            StringBuilder message = new StringBuilder();
                            // The exception text is built by TextHelpers from the supplied bytes
                            // and key, the empty builder and the wrong tag.
                            final String s = TextHelpers.appendDecodedAndObject(new byte[]{},5, message, tag);
                            throw new IllegalArgumentException(s);
                        }
                    }
                    // The binding is built only after the tag has matched, from the component and
                    // this root view.
                    return new MainPageBinding(component, view);
                }
                case  LAYOUT_CLEANUPFRAGMENTPOINT: {
                    if (!Base64Decoder.decodeWithKey(new byte[]{},207).equals(tag)) {
                        {
                            StringBuilder message = new StringBuilder();
                            final String s = TextHelpers.appendDecodedAndObj(new byte[]{},122, message, tag);
                            throw new IllegalArgumentException(s);
                        }
                    }
                    // Layout constant 2 produces TopContentBinding after the same tag check.
                    return new TopContentBinding(component, view);
                }
                case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
                    if (!Base64Decoder.decodeWithKey(new byte[]{},18).equals(tag)) {
                        {
                            StringBuilder message = new StringBuilder();
                            final String s = TextHelpers.appendDecodedAndObj(new byte[]{},112, message, tag);
                            throw new IllegalArgumentException(s);
                        }
                    }
                    // Layout constant 3 produces SimpleRootBinding.
                    return new SimpleRootBinding(component, view);
                }
                case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEAPPSIZE: {
                    if (!Base64Decoder.decodeWithKey(new byte[]{},78).equals(tag)) {
                        {
                            StringBuilder message = new StringBuilder();
                            final String s = TextHelpers.appendDecodedAndObj(new byte[]{},86, message, tag);
                            throw new IllegalArgumentException(s);
                        }
                    }
                    // Layout constant 4 produces AppListBinding2.
                    return new AppListBinding2(component, view);
                }
                case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEINSTALLTIME: {
                    if (!Base64Decoder.decodeWithKey(new byte[]{},27).equals(tag)) {
                        {
                            StringBuilder message = new StringBuilder();
                            final String s = TextHelpers.appendDecodedAndObj(new byte[]{},101, message, tag);
                            throw new IllegalArgumentException(s);
                        }
                    }
                    // Layout constant 5 produces AppListBinding.
                    return new AppListBinding(component, view);
                }
                case  LAYOUT_CLEANUPITEMAPPMANAGERPAGEUSEFREQUENCY: {
                    // This case, like case 7, gets its expected tag from StringDecoder instead of
                    // Base64Decoder; the comparison works the same way.
                    if (!StringDecoder.decodeString(new byte[]{},162).equals(tag)) {
                        {
                            StringBuilder message = new StringBuilder();
                            final String s = TextHelpers.appendDecodedAndObj(new byte[]{},108, message, tag);
                            throw new IllegalArgumentException(s);
                        }
                    }
                    // Layout constant 6 produces AppListRecyclerBinding.
                    return new AppListRecyclerBinding(component, view);
                }
                case  LAYOUT_CLEANUPITEMPOINT: {
                    if (!StringDecoder.decodeString(new byte[]{},11).equals(tag)) {
                        {
                            StringBuilder message = new StringBuilder();
                            final String s = TextHelpers.appendDecodedAndObject(new byte[]{},210, message, tag);
                            throw new IllegalArgumentException(s);
                        }
                    }
                    // Layout constant 7 produces FixItBinding.
                    return new FixItBinding(component, view);
                }
            }
        }
        // This is reached only when the layout id was not in layoutIdByViewId.
        return null;
    }
}
