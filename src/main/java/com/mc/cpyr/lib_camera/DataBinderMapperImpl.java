/*
 * Maps Android data-binding layout resource ids to the generated binding classes for this module's
 * fourteen layouts. A static SparseIntArray turns each resource id into a small local constant.
 * getDataBinder switches on that constant, checks the root view's tag against an expected string
 * decoded at runtime, and builds the matching binding. LayoutIdLookup keeps a table from decoded
 * tag strings back to resource ids for getLayoutId. collectDependencies returns the mappers of
 * other libraries, so lookups this mapper answers with null or 0 can be passed on to them.
 */
package com.mc.cpyr.lib_camera;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import swipeBackLayout.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding4.AdCardBinding;
import app.ui.binding4.AdFullBinding;
import app.ui.binding4.CameraAdStyle3Binding;
import app.ui.binding4.CameraAdStyleBinding;
import app.ui.binding4.CameraHomeAdDialogBinding;
import app.ui.binding4.CameraWallpaperSettingSuccessDialogBinding;
import app.ui.binding4.KoutuAnimBinding;
import app.ui.binding4.MagicDialogTipsBinding;
import app.ui.binding4.ProgressBinding;
import app.ui.binding4.RefreshNetworkBinding;
import app.ui.binding4.TipsDialogBinding;
import app.ui.binding4.TipsImageDialogBinding;
import app.ui.binding4.WallpaperFingerAnimBinding;
import app.ui.binding4.WallpaperSettingBinding;
import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 14 with no repeats. They must stay above 0 because
   * SparseIntArray.get returns 0 for a missing key, and both getDataBinder overloads read any
   * value above 0 as "this module owns the layout". Adding a layout needs a new constant, a put in
   * the static block below, a case in the switch and an entry in LayoutIdLookup.
   */
  private static final int LAYOUT_CAMERAADSTYLE = 1;

  private static final int LAYOUT_CAMERAADSTYLE2 = 2;

  private static final int LAYOUT_CAMERAADSTYLE3 = 3;

  private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

  private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

  private static final int LAYOUT_MAGICDIALOGTIPS = 10;

  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

  /**
   * Keys are generated resource ids and values are the constants above. The capacity of 14 matches
   * the fourteen puts. For example, layoutIds.get(camera_ad_style) yields 1, while an id from
   * another library yields 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // A second put with the same resource id would replace the first. Binding class names do not
    // follow layout names: camera_ad_style2 maps to constant 2, whose case builds AdFullBinding.
    layoutIds.put(app.camera.compress.res.LayoutIds.camera_ad_style, LAYOUT_CAMERAADSTYLE);
    layoutIds.put(app.camera.compress.res.LayoutIds.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
    layoutIds.put(app.camera.compress.res.LayoutIds.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
    layoutIds.put(app.camera.compress.res.LayoutIds.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
    layoutIds.put(app.camera.compress.res.LayoutIds.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
    layoutIds.put(app.camera.compress.res.LayoutIds.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    layoutIds.put(app.camera.compress.res.LayoutIds.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
    layoutIds.put(app.camera.compress.res.LayoutIds.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    layoutIds.put(app.camera.compress.res.LayoutIds.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
    layoutIds.put(app.camera.compress.res.LayoutIds.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    layoutIds.put(app.camera.compress.res.LayoutIds.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
    layoutIds.put(app.camera.compress.res.LayoutIds.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
    layoutIds.put(app.camera.compress.res.LayoutIds.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
    layoutIds.put(app.camera.compress.res.LayoutIds.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper provides no names for binding variable ids, so every localId, known or not,
    // gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the number of mappers added below. Each call builds fresh
    // instances in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
    // Returning here before any indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // No layout here binds multiple root views; only the first view's tag is validated.
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout this module owns, an untagged first root throws RuntimeException. A tagged root
    // still reaches the null below, as does any layout id missing from layoutIds.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{}, 113));
      }
    }
    // Every path that does not throw ends here, so this overload returns no binding object for any
    // layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Matching is an exact string lookup. The first access here triggers LayoutIdLookup's static
    // initializer, which decodes all fourteen keys at once.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The null check comes before unboxing, because returning a null Integer as an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from layoutIds gives 0, which skips the switch and returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so it fails with RuntimeException
      // instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 201));
      }
      // Each case compares the tag to one expected string with equals on the decoded string, so
      // the tag must be a String with the same content. Trace: layoutId camera_ad_style gives 1,
      // case LAYOUT_CAMERAADSTYLE, and a matching tag returns a new CameraAdStyleBinding. On a
      // mismatch the case throws IllegalArgumentException whose message is a decoded prefix with
      // the tag appended.
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAADSTYLE: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 199).equals(tag)) {
            // Five bindings (CameraAdStyle, CameraAdStyle3, CameraHomeAdDialog, MagicDialogTips
            // and CameraWallpaperSettingSuccessDialog) take the DataBindingComponent as passed.
            // The other nine need the cast shown in the next case.
            return new CameraAdStyleBinding(component, view);
          }
          // TextHelpers builds the message into the new StringBuilder. Each case uses a different
          // decode key for its prefix.
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 169, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE2: {
          if(StringDecoder.decodeString(new byte[]{}, 98).equals(tag)) {
            // The cast to bindingsupport.core.BindingComponent throws ClassCastException if the
            // caller passes a component of another type; a null component passes the cast
            // unchanged.
            return new AdFullBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 142, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if(StringDecoder.decodeString(new byte[]{}, 199).equals(tag)) {
            return new CameraAdStyle3Binding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 159, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 88).equals(tag)) {
            return new AdCardBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 218).equals(tag)) {
            return new CameraHomeAdDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 105).equals(tag)) {
            return new TipsImageDialogBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 13, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if(StringDecoder.decodeString(new byte[]{}, 51).equals(tag)) {
            return new TipsDialogBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 165, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if(StringDecoder.decodeString(new byte[]{}, 234).equals(tag)) {
            return new KoutuAnimBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if(StringDecoder.decodeString(new byte[]{}, 196).equals(tag)) {
            return new RefreshNetworkBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 58).equals(tag)) {
            return new MagicDialogTipsBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 239, new StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if(StringDecoder.decodeString(new byte[]{}, 187).equals(tag)) {
            return new ProgressBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 145).equals(tag)) {
            return new WallpaperFingerAnimBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 84, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 138).equals(tag)) {
            return new CameraWallpaperSettingSuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 250, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 161).equals(tag)) {
            return new WallpaperSettingBinding((bindingsupport.core.BindingComponent) component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 240, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from layoutIds. Every value stored there has a case that
    // either returns or throws.
    return null;
  }

  /**
   * The nested holder is initialized lazily by the JVM on its first use, so its strings are
   * decoded at the first getLayoutId call, not when the mapper is loaded.
   */
  public static class LayoutIdLookup {

    /**
     * Keys are tag strings and values are resource ids. This runs the opposite way to layoutIds,
     * which goes from resource id to local constant.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(14);

    static {
      // If two decoded keys were equal, the later put would silently replace the earlier one, and
      // getLayoutId would return only the last resource id for that tag.
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 244), app.camera.compress.res.LayoutIds.camera_ad_style);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 155), app.camera.compress.res.LayoutIds.camera_ad_style2);
      layoutIdsByName.put(Base64Decoder.decodeWithKey(new byte[]{}, 61), app.camera.compress.res.LayoutIds.camera_ad_style3);
      layoutIdsByName.put(Base64Decoder.decodeWithKey(new byte[]{}, 139), app.camera.compress.res.LayoutIds.camera_ad_waterfall_style);
      layoutIdsByName.put(Base64Decoder.decodeWithKey(new byte[]{}, 202), app.camera.compress.res.LayoutIds.camera_home_ad_dialog);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 32), app.camera.compress.res.LayoutIds.change_bg_dialog_image_error);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 81), app.camera.compress.res.LayoutIds.change_bg_dialog_tips);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 110), app.camera.compress.res.LayoutIds.change_bg_handle_image_ani_dialog);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 117), app.camera.compress.res.LayoutIds.change_bg_layout_network_error);
      layoutIdsByName.put(Base64Decoder.decodeWithKey(new byte[]{}, 116), app.camera.compress.res.LayoutIds.magic_dialog_tips);
      layoutIdsByName.put(Base64Decoder.decodeWithKey(new byte[]{}, 230), app.camera.compress.res.LayoutIds.preview_view_progress_btn);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 5), app.camera.compress.res.LayoutIds.view_finger_up_down_component);
      layoutIdsByName.put(StringDecoder.decodeString(new byte[]{}, 146), app.camera.compress.res.LayoutIds.wallpaper_ad_setting_success_dialog);
      // This makes fourteen entries, one for each resource id registered in layoutIds, so every
      // layout this mapper binds can also be found by its tag.
      layoutIdsByName.put(Base64Decoder.decodeWithKey(new byte[]{}, 123), app.camera.compress.res.LayoutIds.wallpaper_setting_with_btn_dialog);
    }
  }
}
