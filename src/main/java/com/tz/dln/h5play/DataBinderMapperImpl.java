/*
 * Maps this module's one data-binding layout to its binding class. A static SparseIntArray turns
 * the layout resource id into a local code. getDataBinder switches on that code and checks the
 * root view's tag before it builds the binding. getLayoutId does the reverse lookup from a tag
 * string. collectDependencies gives the data binding library seven further mappers to consult.
 */
package com.tz.dln.h5play;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.h5.play.R;
import app.ad.h5.play.databinding.LayoutH5DrawEpBinding;
import app.util.bytes.codec.ByteStringDecoder;
import app.util.text.codec.BuilderDecoder;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local code starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not handled here.
   */
  private static final int LAYOUT_H5DRAWEP = 1;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout_h5_draw_ep, LAYOUT_H5DRAWEP);
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutNameIdMap = new HashMap<String, Integer>(1);
    static {
layoutNameIdMap.put(StringDecoder.decodeString(new byte[] { }, 59), R.layout_h5_draw_ep);
    }
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id reads back as 0, skips the switch and ends in the final null, which
    // leaves it to the other mappers.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] { }, 158));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_H5DRAWEP: {
          // Only an exact equals match on the tag builds the binding. Any other tag throws
          // IllegalArgumentException, with the tag object appended to the decoded message.
          if (ByteStringDecoder.decodeWithKey(new byte[] { }, 40).equals(tag)) {
            return new LayoutH5DrawEpBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderDecoder.appendDecodedAndObj(new byte[] { }, 201, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form checks only the first view's tag. Its switch has no cases, so even a
    // known id with a tagged first view returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(ByteStringDecoder.decodeWithKey(new byte[] { }, 193));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutNameIdMap.get(tag);
    // A null or unknown tag gives 0, which is the same "not found" value the layoutIdMap lookups
    // use.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
