/*
 * Binds the lottery module's three layouts to their generated binding classes. getLayoutId turns a
 * tag into a layout resource id through LotteryBinderNameIds. getDataBinder turns that resource id
 * into a local index from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against an expected string before building the matching binding, and throws when the tag
 * does not match. The multi-root overload only validates the tag and returns null.
 * collectDependencies adds both other mappers in this document among its sixteen entries.
 */
package com.mc.cpyr.module_lottery;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import swipeBackLayout.ByteDecoder.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.game.lottery.R;
import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.game.lottery.databinding.AdListenerRegistry;
import app.feature.game.lottery.databinding.AdPlaceholder;
import app.feature.game.lottery.databinding.GridView;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for absent keys, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;

  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  // Maps layout resource ids to the local binding index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // The static block fills the table when the class loads, before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.game_lottery_layout_lottery maps to 2 and selects the
    // LAYOUT_GAMELOTTERYLAYOUTLOTTERY case, while an id from another module maps to 0 and falls to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so the call fails
        // here instead of in the switch.
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{}, 25));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // The expected string's equals returns false for any tag that is not an equal String, so
          // such tags reach the exception below.
          if(StringDecoder.decodeString(new byte[]{}, 63).equals(tag)) {
            return new GridView(component, view);
          }
          // The exception message is built with a fresh StringBuilder and the actual tag, which
          // helps show what was found in place of the expected value.
          throw new IllegalArgumentException(
              TextHelpers.appendDecodedAndObj(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 159).equals(tag)) {
            return new AdListenerRegistry(component, view);
          }
          throw new IllegalArgumentException(
              TextHelpers.appendDecodedAndObj(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if(StringDecoder.decodeString(new byte[]{}, 253).equals(tag)) {
            return new AdPlaceholder(component, view);
          }
          throw new IllegalArgumentException(
              TextHelpers.appendDecodedAndObj(new byte[]{}, 56, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even when this tag is present, no binding is built for multiple roots, and the method
      // returns null.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 225));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The map's keys are the tags added in LotteryBinderNameIds, so a matching tag gives one of
    // the three layout ids that getDataBinder accepts.
    Integer tmpVal = LotteryBinderNameIds.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    // Both lib_coremodel and lib_opensource are listed, and lib_coremodel's own list also includes
    // lib_opensource.
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
  public String convertBrIdToString(int localId) {
    // No BR ids are registered, so any id yields null.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LotteryBinderNameIds {
    /**
     * Holds three entries keyed by tag strings, pointing at the same layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP. Its static block runs when this nested class is first used.
     */
    public static final HashMap<String, Integer> nameToId = new HashMap<>(3);

    static {
      nameToId.put(Base64Decoder.decodeWithKey(new byte[]{}, 113), R.layout.game_lottery_fragment_dial);
      nameToId.put(StringDecoder.decodeString(new byte[]{}, 115), R.layout.game_lottery_layout_lottery);
      nameToId.put(Base64Decoder.decodeWithKey(new byte[]{}, 66), R.layout.lottery_layout_lottery_foot);
    }
  }
}
