/*
 * Maps this module's layout resource ids to their generated binding classes. The static
 * viewTypeLayoutIds table turns each of two layout ids into a local index of 1 or 2. The
 * single-view getDataBinder switches on that index, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, turning a tag string into a layout id through
 * the nested LayoutIdLookup map. collectDependencies hands back the mappers of other modules.
 */
package com.tz.gg.kits;

import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;
import app.databinding.MainBinding;
import app.databinding.MainBindingImpl;
import app.databinding.TabItemBindingImpl;
import swipeBackLayout.ByteDecoder.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 进行数据绑定时，可以获取布局 id的帮助类
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so any value
   * above 0 means the layout is one of this module's.
   */
  public static final SparseIntArray viewTypeLayoutIds
    = new SparseIntArray(2);

  static {
    viewTypeLayoutIds.put(MainBinding.kits__layout_tab_home, 1);
    viewTypeLayoutIds.put(MainBinding.kits_item_tab, 2);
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int arrayIndex) {
    if (views == null || views.length == 0) {
      return null;
    }
    // A layout id missing from the table yields 0, so nothing is checked and null is returned.
    int localizedLayoutId = viewTypeLayoutIds.get(arrayIndex);
    if(localizedLayoutId > 0) {
      // Only the first view of the array has its tag read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{  }, 123));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value returned for a null tag.
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: kits_item_tab maps to 2, so case 2 runs, while a layout id outside this table maps
    // to 0 and the method returns null.
    int localizedLayoutId = viewTypeLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{  }, 31));
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the expected string exactly; any other tag throws
          // IllegalArgumentException with the tag appended to its message.
          if(StringDecoder.decodeString(new byte[]{  }, 72).equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.buildMessage(new byte[]{  }, 179, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decodeString(new byte[]{  }, 92).equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.composeMessage(new byte[]{  }, 147, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  public static class LayoutIdLookup {

    /**
     * Keys are decoded once, when the class is initialized; the values are the same layout ids
     * used as keys in viewTypeLayoutIds.
     */
    public static final HashMap<String, Integer> nameToLayoutId
      = new HashMap<String, Integer>(2);

    static {
      nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{  }, 211), MainBinding.kits__layout_tab_home);
      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{  }, 81), MainBinding.kits_item_tab);
    }
  }
}
