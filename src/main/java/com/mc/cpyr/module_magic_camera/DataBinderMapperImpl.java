/*
 * Resolves layout resource ids and layout tag names to the generated binding classes for twelve
 * layouts of this module. A binding request first passes through INTERNAL_LAYOUT_ID_LOOKUP, which
 * turns a resource id into a local constant from 1 to 12. The single-view getDataBinder then
 * switches on that constant and builds a binding only when the root view's tag equals the string
 * expected for that layout. getLayoutId works in the other direction, reading LayoutIdLookup to
 * turn a tag name back into a resource id, and collectDependencies lists the mappers of the
 * libraries this module builds on.
 */
package com.mc.cpyr.module_magic_camera;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.camera.databinding.CameraInsetBinding;
import app.camera.databinding.CameraRecommendBinding;
import app.camera.databinding.CameraRedBinding;
import app.camera.databinding.CameraResultBinding;
import app.camera.databinding.DialogGetRewardBinding;
import app.camera.databinding.FeatureTipsBinding;
import app.camera.databinding.GuildBinding;
import app.camera.databinding.GuildTipsBinding;
import app.camera.databinding.FenriZaBinding;
import app.camera.databinding.FenriZaHomeBinding;
import app.camera.databinding.FenriZaRecycleBinding;
import app.camera.databinding.ToastBinding;
import app.camera.module.magic.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both static tables are filled in static initializers when the class loads, so every lookup
 * method can read them without any setup call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 upward with no gaps; none is 0 because SparseIntArray.get
   * returns 0 for a missing key, and 0 therefore has to mean "not a layout of this module".
   */
  private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

  private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

  private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

  private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

  private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

  private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

  private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

  private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

  private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

  private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

  private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

  private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

  /**
   * Keyed by the resource ids in LayoutIds, with the local constants above as values; it is sized
   * for its twelve entries and shared by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each resource id is paired with exactly one local constant, and every constant from 1 to 12
    // appears once, so each switch case below can be reached through exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
  }

  /**
   * No BR id is translated to a name by this mapper; every id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds a new list on each call holding one mapper per library module, so layouts that this
   * class answers with null or 0 can still be resolved by the data binding framework through those
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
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

  /**
   * Handles layouts whose root is several views; it inspects only the first view's tag and never
   * reads the component argument.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null at once, which also keeps views[0] below from failing with
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layoutId that is not in the table reads as 0 and is rejected by the next check, so layouts
    // of other modules fall through with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    // For a layout of this module, an untagged first view is treated as an error rather than a
    // miss, and a RuntimeException is thrown.
    if(views[0].getTag() == null) {
      throw new RuntimeException(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 3));
    }
    return null;
  }

  /**
   * Reverse lookup from a tag name to a layout resource id, used where only the root tag is known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown name, so a caller cannot tell these
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // An unknown name leaves tmpVal null, and the ternary keeps that null from being unboxed into
    // an int.
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts with a single root view; the component is passed through unchanged to the
   * binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.magic_fragment_tab maps to 8, which selects the
    // LAYOUT_MAGICFRAGMENTTAB case and, if the tag matches, yields a FenriZaRecycleBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag must be set before any case runs, because each case compares it against an
      // expected string; an untagged root of a known layout fails with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 224));
      }
      // The switch has no default branch; it needs none because every value stored in
      // INTERNAL_LAYOUT_ID_LOOKUP matches one of its twelve cases.
      switch(localizedLayoutId) {
        case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
          // The expected string sits on the left of equals, so the comparison is made against the
          // tag object as given, without converting the tag to a String.
          if(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 244).equals(tag)) {
            return new CameraRedBinding(component, view);
          }
          // A tag that does not match the expected string raises IllegalArgumentException, with a
          // message made of decoded text followed by the actual tag, so the offending tag shows up
          // in the error.
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObj(new byte[]{}, 248, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGFEATURETIPS: {
          if( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 68).equals(tag)) {
            return new FeatureTipsBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]{}, 200, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGGETREWARD: {
          if(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 64).equals(tag)) {
            return new DialogGetRewardBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]{}, 177, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
          if(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 36).equals(tag)) {
            return new CameraRecommendBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]{}, 69, new StringBuilder(), tag));
        }
        // The main fragment layout builds a FenriZaHomeBinding, while the scroll part of that
        // layout (case 6) builds FenriZaBinding; the two are separate layouts with separate tags.
        case  LAYOUT_MAGICFRAGMENTMAIN: {
          if( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 145).equals(tag)) {
            return new FenriZaHomeBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
          if(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 228).equals(tag)) {
            return new FenriZaBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]{}, 159, new StringBuilder(), tag));
        }
        // Two result layouts use different binding classes: the fragment result layout builds
        // CameraInsetBinding, and the result layout in case 10 builds CameraResultBinding.
        case  LAYOUT_MAGICFRAGMENTRESULT: {
          if(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 225).equals(tag)) {
            return new CameraInsetBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObj(new byte[]{}, 37, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTTAB: {
          if( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 79).equals(tag)) {
            return new FenriZaRecycleBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
          if( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 202).equals(tag)) {
            return new ToastBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObj(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICLAYOUTRESULT: {
          if(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 227).equals(tag)) {
            return new CameraResultBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]{}, 73, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
          if(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 1).equals(tag)) {
            return new GuildBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObj(new byte[]{}, 252, new StringBuilder(), tag));
        }
        // The wallpaper recommend dialog is bound to GuildTipsBinding, and the new user guide
        // dialog in case 11 to GuildBinding, so the binding class names do not follow the layout
        // names.
        case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
          if( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 252).equals(tag)) {
            return new GuildTipsBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObj(new byte[]{}, 59, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP; a mismatched tag on
    // a known layout throws instead.
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Holds twelve entries, one per resource id in INTERNAL_LAYOUT_ID_LOOKUP, and is read by
     * getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(12);

    static {
      // Each key is produced by a decode call when the class loads; if two keys came out equal,
      // the later put would replace the earlier entry and leave that layout unreachable by name.
      layoutIdByName.put( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 139), LayoutIds.magic_camera_red_count_time);
      layoutIdByName.put( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 138), LayoutIds.magic_dialog_feature_tips);
      layoutIdByName.put( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 12), LayoutIds.magic_dialog_get_reward);
      layoutIdByName.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 58), LayoutIds.magic_dialog_new_user_recommand);
      layoutIdByName.put( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 190), LayoutIds.magic_fragment_main);
      layoutIdByName.put( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 34), LayoutIds.magic_fragment_main_scroll_part);
      layoutIdByName.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 134), LayoutIds.magic_fragment_result);
      layoutIdByName.put( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 234), LayoutIds.magic_fragment_tab);
      layoutIdByName.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 30), LayoutIds.magic_fragment_toast_dialog);
      layoutIdByName.put( swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 81), LayoutIds.magic_layout_result);
      layoutIdByName.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 183), LayoutIds.magic_new_user_guide_dialog);
      layoutIdByName.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]{}, 37), LayoutIds.magic_wallpaper_recommend_dialog);
    }
  }
}
