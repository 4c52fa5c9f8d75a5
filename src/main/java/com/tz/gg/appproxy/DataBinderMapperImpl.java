/*
 * Maps the four console layouts of this module to their binding classes. The path is resource id
 * to local code 1 to 4 through layoutIdMap, then a switch that compares the root view's tag with a
 * decoded string and either builds the matching binding or throws. getLayoutId looks a tag string
 * up in LayoutIds. collectDependencies lists six further mappers that the data binding library
 * also consults.
 */
package com.tz.gg.appproxy;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.proxy.console.R;
import app.ad.proxy.console.databinding.ConsoleItemBinding;
import app.ad.proxy.console.databinding.NqdtLayoutConsoleBinding;
import app.ad.proxy.console.databinding.PppLayoutConsoleBinding;
import app.ad.proxy.console.databinding.PppLayoutConsoleListBinding;
import app.util.bytes.codec.ByteStringDecoder;
import app.util.text.codec.BuilderDecoder;
import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The codes run from 1 to 4 so that 0, which SparseIntArray.get returns for an absent key, is
   * never a valid code.
   */
  private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

  private static final int LAYOUT_PPPITEMCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

  /**
   * Initial capacity 4 matches the four put calls in the static block.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
    layoutIdMap.put(R.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    layoutIdMap.put(R.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    layoutIdMap.put(R.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutNameIdMap = new HashMap<String, Integer>(4);
    static {
// Each of the four names maps to the same resource id registered in layoutIdMap, so getLayoutId
// and getDataBinder cover the same layouts.
layoutNameIdMap.put(ByteStringDecoder.decodeWithKey(new byte[] { }, 142), R.nqdt_layout_console);
layoutNameIdMap.put(ByteStringDecoder.decodeWithKey(new byte[] { }, 220), R.ppp_item_console);
layoutNameIdMap.put(ByteStringDecoder.decodeWithKey(new byte[] { }, 173), R.ppp_layout_console);
layoutNameIdMap.put(ByteStringDecoder.decodeWithKey(new byte[] { }, 174), R.ppp_layout_console_list);
    }
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.ppp_layout_console gives code 3. Case 3 then compares the tag and returns a
    // PppLayoutConsoleBinding on a match. An id not registered here gives 0 and falls through to
    // null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A registered layout whose root has no tag throws a RuntimeException instead of returning
        // null.
        throw new RuntimeException(StringDecoder.decodeString(new byte[] { }, 153));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NQDTLAYOUTCONSOLE: {
          if (StringDecoder.decodeString(new byte[] { }, 79).equals(tag)) {
            return new NqdtLayoutConsoleBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderDecoder.appendDecodedAndObj(new byte[] { }, 222, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPITEMCONSOLE: {
          // The ppp_item_console layout is bound with ConsoleItemBinding and not a class named
          // after the layout. The tag must still equal its decoded string exactly.
          if (StringDecoder.decodeString(new byte[] { }, 204).equals(tag)) {
            return new ConsoleItemBinding(component, view);
          }
          // Two message builders appear across these cases, each appending the offending tag after
          // a decoded prefix.
          throw new IllegalArgumentException(BuilderDecoder.appendDecodedAndObject(new byte[] { }, 61, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLE: {
          if (StringDecoder.decodeString(new byte[] { }, 148).equals(tag)) {
            return new PppLayoutConsoleBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderDecoder.appendDecodedAndObj(new byte[] { }, 55, new StringBuilder(), tag));
        }
        case  LAYOUT_PPPLAYOUTCONSOLELIST: {
          if (ByteStringDecoder.decodeWithKey(new byte[] { }, 225).equals(tag)) {
            return new PppLayoutConsoleListBinding(component, view);
          }
          throw new IllegalArgumentException(BuilderDecoder.appendDecodedAndObject(new byte[] { }, 124, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. Otherwise only views[0] is checked. With no switch here, a
    // tagged first view of a registered layout still gets null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(ByteStringDecoder.decodeWithKey(new byte[] { }, 76));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from layoutNameIdMap yields 0, and so does a null tag, caught above.
    Integer tmpVal = LayoutIds.layoutNameIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. This list leaves out its own package and
    // the h5play mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null, whatever the id.
    return null;
  }
}
