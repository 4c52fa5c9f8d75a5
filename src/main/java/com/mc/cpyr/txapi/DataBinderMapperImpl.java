/*
 * Maps layout ids and tags to data-binding objects for this module, and names the base adapters
 * mapper as its single dependency. `layoutIdArray` decides which layout ids count as known, and
 * `idByName` turns a tag into a layout id. Neither `getDataBinder` overload here ever returns a
 * binding: each returns null or throws.
 */
package com.mc.cpyr.txapi;

import app.codec.base64.Base64Decoder;
import swipeBackLayout.ByteDecoder.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIdArray = new SparseIntArray(0);

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // `SparseIntArray.get` yields 0 for a missing key, so unknown ids skip to null. A known
        // layout whose view has no tag throws, and `view` must be non-null then.
        if(layoutIdArray.get(layoutId) > 0) {
            if(view.getTag() == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{},5));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The null and length checks come first so `view[0]` is never read from an empty array.
        // Only a known layout with an untagged first view throws.
        if(view == null || view.length == 0 || layoutIdArray.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{},4));
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unmapped tag gives 0, the same value `getDataBinder` treats as unknown. The
        // null check comes before unboxing so a missing key cannot throw.
        Integer tmpVal = LayoutIdLookup.idByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
    }
}
