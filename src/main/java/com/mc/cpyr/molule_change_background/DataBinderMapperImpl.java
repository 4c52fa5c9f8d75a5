/*
 * Turns this module's eleven layouts into generated ViewDataBinding objects, and turns view tags
 * back into layout resource ids. A static SparseIntArray maps each layout resource id to a local
 * index from 1 to 11. The single-view getDataBinder switches on that index, checks the root view's
 * tag against an expected string and builds the matching binding class. getLayoutId does the
 * reverse lookup through the nested tag table. collectDependencies hands the data binding
 * framework the mappers of other modules, so layouts this class does not know can be resolved
 * there.
 */
package com.mc.cpyr.molule_change_background;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import swipeBackLayout.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.changebg.databinding.ChangeBgDialogShareBinding;
import app.changebg.feature.background.databinding.CountdownDialogBinding;
import app.changebg.feature.background.databinding.ItemClickListener;
import app.changebg.databinding.AdRewardHelper;
import app.changebg.databinding.AdCardBinding;
import app.changebg.databinding.RecyclerBinding;
import app.changebg.databinding.PictureDialogBinding;
import app.changebg.databinding.FolderPickerBinding;
import app.changebg.databinding.ChangeBackgroundEditBinding;
import app.changebg.databinding.ShareDialogBinding;
import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, and the local indices start at 1, so a result
   * of 0 or less means the layout belongs to some other mapper; the capacity of 11 matches the
   * eleven entries put below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(11);

  static {
    // These puts run once, when the class loads, so the table is full before any getDataBinder
    // call reads it.
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_activity_edit, 1);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_activity_main, 2);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_dialog_share, 3);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_fragment_gallery, 4);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_fragment_model_show, 5);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_fragment_tab, 6);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_gallery_render_banner_native, 7);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_layout_edit_image_part1, 8);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_layout_edit_image_part2, 9);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_layout_edit_image_part3, 10);
    layoutIdMap.put(app.changebg.feature.background.Layouts.change_bg_thumbnail_fragment, 11);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below; the framework receives them in
    // this list order.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array yields null instead of an exception, before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id this module does not own reads as 0 here and returns null, which leaves the
    // other mappers free to claim it.
    if(layoutIdMap.get(layoutId) <= 0) {
      return null;
    }
    // A known layout must carry its tag on the root view
    if(views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 106));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not in the table, so callers get one
    // "unknown" value either way.
    if (tag == null) {
      return 0;
    }
    // The nested table is a separate static class, so it is only filled the first time a non-null
    // tag is looked up here; a missing key gives null, which is mapped to 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, change_bg_dialog_share translates to 3 and takes case 3 below, while a foreign
    // layout id translates to 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals in each case, so a tag that is not a
      // String never matches and always ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unlike an unknown layout, which quietly returns null, a known layout whose root view has
        // no tag is treated as an error.
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{}, 249));
      }
      // The view's tag has to match the expected layout before its binding is created
      switch(localizedLayoutId) {
        // Each case follows the same pattern: it returns a new binding when the tag equals that
        // case's expected string, and otherwise it throws.
        case  1: {
          if (StringDecoder.decodeString(new byte[]{}, 159).equals(tag)) {
            return new ChangeBackgroundEditBinding(component, view);
          }
          // The tag object is passed to the message builder along with the StringBuilder, so the
          // rejected tag is part of the exception message.
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decodeString(new byte[]{}, 95).equals(tag)) {
            return new app.changebg.feature.background.databinding.ChangeBgActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 47, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decodeString(new byte[]{}, 20).equals(tag)) {
            return new ChangeBgDialogShareBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decodeString(new byte[]{}, 67).equals(tag)) {
            return new FolderPickerBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 233, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decodeString(new byte[]{}, 137).equals(tag)) {
            return new CountdownDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 137, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decodeString(new byte[]{}, 72).equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 108, new StringBuilder(), tag));
        }
        case  7: {
          if (StringDecoder.decodeString(new byte[]{}, 37).equals(tag)) {
            return new AdCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 125, new StringBuilder(), tag));
        }
        case  8: {
          if (StringDecoder.decodeString(new byte[]{}, 97).equals(tag)) {
            return new AdRewardHelper(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 60, new StringBuilder(), tag));
        }
        // Cases 9 and 11 get their expected string from Base64Decoder instead of StringDecoder,
        // but the equals check and the failure path are the same as in the other cases.
        case  9: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 186).equals(tag)) {
            return new PictureDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 24, new StringBuilder(), tag));
        }
        case  10: {
          if (StringDecoder.decodeString(new byte[]{}, 52).equals(tag)) {
            return new ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  11: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 94).equals(tag)) {
            return new ItemClickListener(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 190, new StringBuilder(), tag));
        }
      }
    }
    // Only a layout id missing from layoutIdMap gets here, because every index from 1 to 11 has a
    // case and each case either returns or throws.
    return null;
  }

  /**
   * Holds the tag-to-layout-resource-id table that getLayoutId reads, filled by its own static
   * initializer.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 11 matches the eleven puts; HashMap.put replaces the value, so if two
     * decoded keys were equal, only the later layout id would remain.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key is a string decoded at class-initialization time and each value is one of the
      // same eleven layout resource ids used as keys in layoutIdMap.
      sKeys.put(Base64Decoder.decodeWithKey(new byte[]{}, 31), app.changebg.feature.background.Layouts.change_bg_activity_edit);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 178), app.changebg.feature.background.Layouts.change_bg_activity_main);
      sKeys.put(Base64Decoder.decodeWithKey(new byte[]{}, 23), app.changebg.feature.background.Layouts.change_bg_dialog_share);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 66), app.changebg.feature.background.Layouts.change_bg_fragment_gallery);
      sKeys.put(Base64Decoder.decodeWithKey(new byte[]{}, 196), app.changebg.feature.background.Layouts.change_bg_fragment_model_show);
      sKeys.put(Base64Decoder.decodeWithKey(new byte[]{}, 124), app.changebg.feature.background.Layouts.change_bg_fragment_tab);
      sKeys.put(Base64Decoder.decodeWithKey(new byte[]{}, 206), app.changebg.feature.background.Layouts.change_bg_gallery_render_banner_native);
      sKeys.put(Base64Decoder.decodeWithKey(new byte[]{}, 12), app.changebg.feature.background.Layouts.change_bg_layout_edit_image_part1);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 86), app.changebg.feature.background.Layouts.change_bg_layout_edit_image_part2);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 113), app.changebg.feature.background.Layouts.change_bg_layout_edit_image_part3);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 32), app.changebg.feature.background.Layouts.change_bg_thumbnail_fragment);
    }
  }
}
