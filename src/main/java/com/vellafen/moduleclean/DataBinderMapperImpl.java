/*
 * Connects this module's layout resources to the binding classes that Android data binding creates
 * for inflated views. A static SparseIntArray turns each layout resource id into a local constant
 * from 1 to 21. The single-view getDataBinder switches on that constant, compares the root view's
 * tag with an expected string, and either builds the matching binding class or throws. A nested
 * table turns a layout tag name back into its resource id for getLayoutId. collectDependencies
 * gives the framework mappers from other modules, so layouts not handled here can still be
 * resolved; the tables are filled in static initializers, and the methods here only read them.
 */
package com.vellafen.moduleclean;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import swipeBackLayout.ByteDecoder.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;
import app.cleanup.classify.binding.CleanStateHolder;
import app.cleanup.classify.binding.AdPlaceholder;
import app.cleanup.classify.binding.CountdownDialogBinding;
import app.classify.binding.MenuItemBinding;
import app.classify.binding.TabItemBinding;
import app.classify.binding.SortItemBinding;
import app.classify.binding.VideoItemBinding;
import app.classify.binding.ScanProgressBinding;
import app.classify.binding.TimeLimitBinding;
import app.classify.binding.ScrollBinding;
import app.classify.binding.RecyclerBinding;
import app.classify.binding.MenuItemBinding2;
import app.classify.binding.SelectableListBinding;
import app.classify.binding.DocumentItemBindingImpl;
import app.classify.binding.ClassifyItemBinding;
import app.classify.binding.BottomBarBinding;
import app.classify.binding.SingleRecyclerBinding;
import app.classify.binding.RecycledItemBinding;
import app.classify.binding.SceneRecord;
import app.classify.binding.JunkCleanBinding;

/**
 * Registered with the data binding framework as this module's mapper. It answers only for the 21
 * layouts in INTERNAL_LAYOUT_ID_LOOKUP and returns null or 0 for anything else, so other mappers
 * can take over.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 21 with no gaps and no duplicates. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not this module's layout". A
   * new layout needs a new constant, a put in the static block, a switch case and a
   * LayoutNameLookup entry.
   */
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

  private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

  private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

  private static final int LAYOUT_CLEANUPITEMMENU = 14;

  private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

  private static final int LAYOUT_CLEANUPSORTITEM = 16;

  private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

  private static final int LAYOUT_CLEANUPTABS = 18;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  /**
   * Maps a layout resource id (key) to a local constant (value). The capacity of 21 matches the
   * number of puts below, so the array is not resized while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id must appear only once: a second put with the same key would replace the
    // earlier constant and send that layout to a different switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_tabs, LAYOUT_CLEANUPTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.cleanup.classify.Layouts.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Called by the framework to find more mappers to consult after this one. It builds a fresh list
   * each time it is called.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 27 equals the number of add calls below, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> localizedLibrariesMappers = new ArrayList<DataBinderMapper>(27);
    // This list holds 27 mapper instances: the androidx base adapters mapper first, then one for
    // each library module this module depends on. Order decides which mapper is consulted first
    // for a layout id.
    localizedLibrariesMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.chad.library.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.dn.wc.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.api.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.baselib.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.datalib.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.gallery.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.opensource.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    localizedLibrariesMappers.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return localizedLibrariesMappers;
  }

  /**
   * Multi-root variant, used for merge-style layouts. It returns null when the array is empty or
   * the layout is not in this module's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns before any view[0] access, so it cannot cause an
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(view == null || view.length == 0) {
      return null;
    }
    // A missing key makes get return 0, so "<= 0" means the layout belongs to another mapper and
    // null lets the framework try elsewhere.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // A mapped layout whose first root view has no tag is treated as an error and throws, rather
    // than returning null.
    if(view[0].getTag() == null) {
      throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{}, 231));
    }
    return null;
  }

  /**
   * Looks up a layout's resource id from its tag name through LayoutNameLookup. It returns 0 when
   * there is no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup runs.
    if(tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer. Without the null check below, unboxing an unknown tag
    // would throw a NullPointerException. For example, a tag absent from layoutNameIds gives null,
    // which becomes 0.
    Integer tmpVal = LayoutNameLookup.layoutNameIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Single-root variant and the main entry point. It resolves the layout id to a local constant,
   * checks the root view's tag, and builds the binding class for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The cast comes first, so any non-null component that does not implement
    // ModuleBindingComponent throws ClassCastException, even for layouts this mapper does not
    // handle. A null component passes the cast unchanged.
    ModuleBindingComponent bindingComponent = (ModuleBindingComponent) component;
    // Worked example: passing app.cleanup.classify.Layouts.cleanup_tabs gives 18, which selects
    // the LAYOUT_CLEANUPTABS case below. An unknown id gives 0 and skips straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and stored, so every comparison below sees the same object even if
      // the view's tag changes later.
      final Object tag = view.getTag();
      // Every case below needs a tag to compare against. A mapped layout whose root view has no
      // tag therefore fails here with a RuntimeException.
      if(tag == null) {
        String errorMsg = Base64Decoder.decodeWithKey(new byte[]{}, 147);
          throw new RuntimeException(errorMsg);
      }
      // Every case follows the same pattern. The expected String is compared against the tag with
      // String.equals, which returns false for a tag that is not a String. On a match, the binding
      // is built from the cast component and the view. On a mismatch, an IllegalArgumentException
      // is thrown whose message is built from decoded text plus the actual tag.
      switch(localizedLayoutId) {
        // Local id 1. A matching tag returns RecycledItemBinding. The binding class chosen in each
        // case comes from the code in that case, not from the constant's name.
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 230).equals(tag)) {
            return new RecycledItemBinding(bindingComponent, view);
          }
          // A new StringBuilder is made only on the failure path. The helper receives it with the
          // tag, so the exception message includes the tag that did not match.
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 17, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        // Local id 2 builds DialogNormalBinding by its full name, since that class is not among
        // the imports.
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 224).equals(tag)) {
            return new app.cleanup.classify.binding.DialogNormalBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 155, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        // Local id 3. Like several cases, this one compares the tag with a StringDecoder result
        // instead of a Base64Decoder result, and builds its error message with appendDecodedAndObj
        // instead of appendDecodedAndObject. The tag check and throw work the same way.
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(StringDecoder.decodeString(new byte[]{}, 169).equals(tag)) {
            return new AdPlaceholder(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 186, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(StringDecoder.decodeString(new byte[]{}, 28).equals(tag)) {
            return new SceneRecord(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 53, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 154).equals(tag)) {
            return new CountdownDialogBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 198, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(StringDecoder.decodeString(new byte[]{}, 12).equals(tag)) {
            return new SelectableListBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 230, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(StringDecoder.decodeString(new byte[]{}, 227).equals(tag)) {
            return new ScrollBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 190, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 247).equals(tag)) {
            return new BottomBarBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 7, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 95).equals(tag)) {
            return new DocumentItemBindingImpl(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 97, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        // Local id 10 builds ClassifyItemBinding when the tag matches; otherwise it throws like
        // every other case.
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 91).equals(tag)) {
            return new ClassifyItemBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 249, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(StringDecoder.decodeString(new byte[]{}, 112).equals(tag)) {
            return new TimeLimitBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 41, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 103).equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 12, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 198).equals(tag)) {
            return new CleanStateHolder(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 170, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        // Local id 14 builds MenuItemBinding2. Local id 15 below builds the separate
        // MenuItemBinding class, so each id needs its own class.
        case  LAYOUT_CLEANUPITEMMENU: {
          if(StringDecoder.decodeString(new byte[]{}, 14).equals(tag)) {
            return new MenuItemBinding2(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 7, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 49).equals(tag)) {
            return new MenuItemBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 121, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 244).equals(tag)) {
            return new SortItemBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 14, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 136).equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 128, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPTABS: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 45).equals(tag)) {
            return new TabItemBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 193, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(StringDecoder.decodeString(new byte[]{}, 210).equals(tag)) {
            return new ScanProgressBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObject(new byte[]{}, 231, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(StringDecoder.decodeString(new byte[]{}, 228).equals(tag)) {
            return new JunkCleanBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 220, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
        // Local id 21 is the last constant. Any new layout needs a new case here, or its mapped id
        // will fall through to the return null below without a check.
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(Base64Decoder.decodeWithKey(new byte[]{}, 51).equals(tag)) {
            return new SingleRecyclerBinding(bindingComponent, view);
          }
          StringBuilder sb = new StringBuilder();
          String errorMsg = TextHelpers.appendDecodedAndObj(new byte[]{}, 54, sb, tag);
            throw new IllegalArgumentException(errorMsg);
        }
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null tells the
    // framework that this mapper does not handle the id.
    return null;
  }

  // The component under each name that this module's bindings take it by.
  private interface ModuleBindingComponent extends support.binding.BindingComponent,
      shared.databinding.BindingComponent, lib.binding.BindingComponent {
  }

  // Maps layout tag names to their layout resource ids.
  public static class LayoutNameLookup {
    /**
     * Maps a layout tag name (key) to its layout resource id (value). getLayoutId reads it, and a
     * missing key yields 0 there. The capacity of 21 matches the number of puts below.
     */
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(21);

    static {
      // Keys are produced by decoding when the class initializes, so lookups succeed only for a
      // tag that equals the decoded string exactly. If two decoded keys were equal, the later put
      // would replace the earlier resource id.
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 136), app.cleanup.classify.Layouts.cleanup_activity_media_clean);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 145), app.cleanup.classify.Layouts.cleanup_dialog_normal);
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 29), app.cleanup.classify.Layouts.cleanup_fragment_document_clean);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 22), app.cleanup.classify.Layouts.cleanup_fragment_document_sort_clean);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 227), app.cleanup.classify.Layouts.cleanup_fragment_img_clean);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 113), app.cleanup.classify.Layouts.cleanup_fragment_media_clean);
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 194), app.cleanup.classify.Layouts.cleanup_fragment_tencent_clean);
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 67), app.cleanup.classify.Layouts.cleanup_fragment_video_clean);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 219), app.cleanup.classify.Layouts.cleanup_item_child_document);
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 145), app.cleanup.classify.Layouts.cleanup_item_junk_classify);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 179), app.cleanup.classify.Layouts.cleanup_item_media_catogry);
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 150), app.cleanup.classify.Layouts.cleanup_item_media_child);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 190), app.cleanup.classify.Layouts.cleanup_item_media_clean);
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 111), app.cleanup.classify.Layouts.cleanup_item_menu);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 65), app.cleanup.classify.Layouts.cleanup_recommend_item);
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 45), app.cleanup.classify.Layouts.cleanup_sort_item);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 231), app.cleanup.classify.Layouts.cleanup_sort_pop_window);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 153), app.cleanup.classify.Layouts.cleanup_tabs);
      layoutNameIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 124), app.cleanup.classify.Layouts.cleanup_tencent_clean_header);
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 36), app.cleanup.classify.Layouts.cleanup_tx_junk_container);
      // This is the last of 21 puts, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A new
      // layout needs an entry here too, or getLayoutId will return 0 for its tag.
      layoutNameIds.put(StringDecoder.decodeString(new byte[]{}, 169), app.cleanup.classify.Layouts.cleanup_tx_reconmend);
    }
  }
}
