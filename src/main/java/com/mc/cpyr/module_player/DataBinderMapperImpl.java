/*
 * Registers no layouts of its own with the Android data-binding framework and serves mainly to
 * list the mappers of the modules it depends on. layoutIdToType and PlayerLayoutIds.layoutIdByName
 * are both empty, so every layout id has type 0 and every tag is unknown. As a result, both
 * getDataBinder methods return null for valid input, and getLayoutId returns 0.
 * collectDependencies returns 17 mappers.
 */
package com.mc.cpyr.module_player;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import swipeBackLayout.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import appcore.text.decode.core.impl.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created empty with capacity 0, so get returns 0 for every id.
     */
    public static final SparseIntArray layoutIdToType = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        // Always returns null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call; it has 17 entries, one more than in the sibling
        // modules' mappers, and its capacity matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null without reading any view.
        if (views == null || views.length == 0) {
            return null;
        }
        // With the table empty this condition is false for every id, so the method goes to the
        // else branch and returns null.
        if(layoutIdToType.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 11));
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0; any other tag also gives 0, because the map has no entries.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = com.mc.cpyr.module_player.DataBinderMapperImpl.PlayerLayoutIds.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Always 0 here, because no layout is registered, so view.getTag() is not called and the
        // method returns null.
        int localizedLayoutId = layoutIdToType.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 180));
            }
        }
        return null;
    }

    public static class PlayerLayoutIds {
        /**
         * Created empty with capacity 0; getLayoutId reads it but no code shown adds to it.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(0);
    }
}
