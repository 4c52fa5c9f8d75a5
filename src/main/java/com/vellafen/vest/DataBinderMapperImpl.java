/*
 * Resolves data binding for one layout, cleanup_fragment_home_vest. Its resource id maps to local
 * constant 1, and a root view carrying the expected tag gets a GridView binding. A tag string maps
 * back to the resource id through LayoutIdLookup. collectDependencies hands the data binding
 * runtime thirty other mappers to consult as well. Expected tags and error messages are decoded at
 * runtime from byte arrays by helper classes.
 */
package com.vellafen.vest;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.menu.Layouts;
import app.util.codec.decode.impl.KeyedDecoder;
import app.ui.menu.databinding.GridView;
import app.util.text.TextHelpers;
import swipeBackLayout.ByteDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTHOMEVEST = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(Layouts.cleanup_fragment_home_vest, LAYOUT_CLEANUPFRAGMENTHOMEVEST);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no binding ids, and every id yields null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity equals the thirty mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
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
    result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // This throws only when views is non-empty, the layout is known and the first view has no tag;
    // every other path returns null.
    if(views==null) { }else
	if(views.length==0) { }else
	if(!(localizedLayoutId > 0)) { }else
	if(!(views[0].getTag() != null)) {
      throw new RuntimeException(KeyedDecoder.decodeWithKey(new byte[]{}, 9));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing entry, which would throw, so an unknown tag gives 0
    // just as a null tag does.
    Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown layout id maps to 0 and returns null, leaving the view to the other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteDecoder.StringDecoder.decodeString(new byte[]{}, 39));
      } else if((localizedLayoutId) == (LAYOUT_CLEANUPFRAGMENTHOMEVEST)) {
        // equals is called on the expected string, so a tag of another type fails the match and
        // reaches the exception below.
        if(KeyedDecoder.decodeWithKey(new byte[]{}, 161).equals(tag)) {
          return new GridView(bindingComponent, view);
        }
        // The message joins decoded text with the offending tag.
        throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 2, new StringBuilder(), tag));
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    /**
     * This is the reverse map from a root tag string to the layout resource id, read by
     * getLayoutId and filled once when the class is first used.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put(ByteDecoder.StringDecoder.decodeString(new byte[]{}, 9), Layouts.cleanup_fragment_home_vest);
    }
  }
}
