/*
 * Maps thirteen gallery layout resource ids to the binding classes that wrap their inflated views,
 * for the data-binding runtime. A static SparseIntArray turns each layout id into a local index
 * from 1 to 13, and the single-view getDataBinder switches on that index, checking the root view's
 * tag against an expected string before constructing the binding. getLayoutId works the other way,
 * from a tag string to a layout id, through the map held by the nested LayoutIdLookup.
 * collectDependencies supplies seventeen further mappers for layouts this one does not know, and
 * unknown ids or tags here yield null or 0 rather than exceptions.
 */
package com.vellafen.gallery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.preview.GalleryLayouts;
import app.ui.binding2.ActivityPreviewBinding;
import app.ui.binding2.ActivityRecycledBinding;
import app.ui.gallery.binding2.AdDialogBinding;
import app.ui.binding2.AdItemBinding;
import app.ui.binding2.CoordinatorPhotoBinding;
import app.ui.binding2.DialogAlbumGuideBinding;
import app.ui.binding2.GalleryPageBinding;
import app.ui.binding2.ItemRecycledBinding;
import app.ui.binding2.ListPageBinding;
import app.ui.binding2.MediaItemBinding;
import app.ui.binding2.PreviewPageBinding;
import app.ui.binding2.TouchPhotoBinding;
import app.ui.binding2.VideoItemBinding;
import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;
import swipeBackLayout.ByteDecoder.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local indices start at 1 and a result
   * of 0 means the layout id does not belong to this mapper; the capacity of 13 matches the number
   * of entries.
   */
  public static final SparseIntArray layoutIndex = new SparseIntArray(13);

  static {
    // Each index must agree with the matching case in the single-view getDataBinder; for example
    // cleanupx_item_bucket maps to 10, and case 10 builds a MediaItemBinding, so changing an index
    // here without changing the switch would construct a different binding class.
    layoutIndex.put(GalleryLayouts.cleanupx_activity_gallery, 1);
    layoutIndex.put(GalleryLayouts.cleanupx_activity_preview, 2);
    layoutIndex.put(GalleryLayouts.cleanupx_activity_recycled, 3);
    layoutIndex.put(GalleryLayouts.cleanupx_dialog_album, 4);
    layoutIndex.put(GalleryLayouts.cleanupx_dialog_album_guide, 5);
    layoutIndex.put(GalleryLayouts.cleanupx_dialog_recycled_confirm, 6);
    layoutIndex.put(GalleryLayouts.cleanupx_dialog_video, 7);
    layoutIndex.put(GalleryLayouts.cleanupx_fragment_recycled, 8);
    layoutIndex.put(GalleryLayouts.cleanupx_gallery_native_render, 9);
    layoutIndex.put(GalleryLayouts.cleanupx_item_bucket, 10);
    layoutIndex.put(GalleryLayouts.cleanupx_item_gallery, 11);
    layoutIndex.put(GalleryLayouts.cleanupx_item_gallery_preview, 12);
    layoutIndex.put(GalleryLayouts.cleanupx_item_recycled, 13);
  }

  /**
   * Returns null for every id, so this mapper resolves no binding-resource names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below, and the list keeps them
    // in the order they are added.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only the first view's tag is checked, and only when the array is non-null and non-empty and
   * the layout id is known; in every other case, including a tagged known layout, the method
   * returns null, so no binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // a known layout whose first view carries no tag cannot be bound
    boolean missingTag =
        views != null && views.length != 0 && layoutIndex.get(layoutId) > 0 && views[0].getTag()
            == null;
    if (missingTag) {
      // The message text is produced at run time by the decoder from the given byte array and
      // number.
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 38));
    }
    return null;
  }

  /**
   * Keeping the map in a nested class defers filling it until the class is first initialized,
   * which happens when getLayoutId first reads tagToLayoutId with a non-null tag.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are tag strings produced by two decoders while the class initializes, and values are
     * layout ids; if two decoded keys were equal, the later put would replace the earlier entry.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);
    static {
      tagToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{}, 218),
          GalleryLayouts.cleanupx_activity_gallery);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 28),
          GalleryLayouts.cleanupx_activity_preview);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 152),
          GalleryLayouts.cleanupx_activity_recycled);
      tagToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{}, 43),
          GalleryLayouts.cleanupx_dialog_album);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 204),
          GalleryLayouts.cleanupx_dialog_album_guide);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 44),
          GalleryLayouts.cleanupx_dialog_recycled_confirm);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 62),
          GalleryLayouts.cleanupx_dialog_video);
      tagToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{}, 119),
          GalleryLayouts.cleanupx_fragment_recycled);
      tagToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{}, 239),
          GalleryLayouts.cleanupx_gallery_native_render);
      tagToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{}, 206),
          GalleryLayouts.cleanupx_item_bucket);
      tagToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{}, 226),
          GalleryLayouts.cleanupx_item_gallery);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 120),
          GalleryLayouts.cleanupx_item_gallery_preview);
      tagToLayoutId.put(StringDecoder.decodeString(new byte[]{}, 35),
          GalleryLayouts.cleanupx_item_recycled);
    }
  }

  /**
   * A null tag returns 0 before the lookup class is touched, and any tag missing from the map also
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id this mapper does not list, the index is 0, the block is skipped and the
    // method returns null.
    int localizedLayoutId = layoutIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      // view is dereferenced only for known layouts, so a null view passed with an unknown layout
      // id still returns null instead of throwing.
      final Object tag = view.getTag();
      // A tag of null throws a RuntimeException here, before any expected tag string is built.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 180));
      }
      // Every case compares its expected string to the tag with equals, so a tag that is not a
      // String, or a String with different content, throws IllegalArgumentException, and the
      // message joins decoded text with the actual tag. For example, a layout id of
      // cleanupx_item_recycled gives index 13, and case 13 returns an ItemRecycledBinding only
      // when the tag equals that case's expected string.
      switch (localizedLayoutId) {
        case 1: {
          if (!Base64Decoder.decodeWithKey(new byte[]{}, 77).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObj(new byte[]{}, 103, new StringBuilder(),
                    tag));
          }
          return new GalleryPageBinding(bindingComponent, view);
        }
        case 2: {
          if (!StringDecoder.decodeString(new byte[]{}, 31).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObj(new byte[]{}, 247, new StringBuilder(),
                    tag));
          }
          return new ActivityPreviewBinding(bindingComponent, view);
        }
        case 3: {
          if (!Base64Decoder.decodeWithKey(new byte[]{}, 129).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObj(new byte[]{}, 138, new StringBuilder(),
                    tag));
          }
          return new ActivityRecycledBinding(bindingComponent, view);
        }
        case 4: {
          if (!Base64Decoder.decodeWithKey(new byte[]{}, 151).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObj(new byte[]{}, 17, new StringBuilder(),
                    tag));
          }
          return new PreviewPageBinding(bindingComponent, view);
        }
        case 5: {
          if (!StringDecoder.decodeString(new byte[]{}, 206).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObj(new byte[]{}, 110, new StringBuilder(),
                    tag));
          }
          return new DialogAlbumGuideBinding(bindingComponent, view);
        }
        case 6: {
          if (!Base64Decoder.decodeWithKey(new byte[]{}, 143).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObject(new byte[]{}, 78, new StringBuilder(),
                    tag));
          }
          return new AdDialogBinding(bindingComponent, view);
        }
        case 7: {
          if (!StringDecoder.decodeString(new byte[]{}, 117).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObject(new byte[]{}, 117, new StringBuilder(),
                    tag));
          }
          return new VideoItemBinding(bindingComponent, view);
        }
        case 8: {
          if (!Base64Decoder.decodeWithKey(new byte[]{}, 8).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObject(new byte[]{}, 17, new StringBuilder(),
                    tag));
          }
          return new ListPageBinding(bindingComponent, view);
        }
        case 9: {
          if (!StringDecoder.decodeString(new byte[]{}, 199).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObj(new byte[]{}, 130, new StringBuilder(),
                    tag));
          }
          return new AdItemBinding(bindingComponent, view);
        }
        case 10: {
          if (!StringDecoder.decodeString(new byte[]{}, 246).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObject(new byte[]{}, 74, new StringBuilder(),
                    tag));
          }
          return new MediaItemBinding(bindingComponent, view);
        }
        case 11: {
          if (!Base64Decoder.decodeWithKey(new byte[]{}, 87).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObject(new byte[]{}, 94, new StringBuilder(),
                    tag));
          }
          return new CoordinatorPhotoBinding(bindingComponent, view);
        }
        case 12: {
          if (!StringDecoder.decodeString(new byte[]{}, 138).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObject(new byte[]{}, 223, new StringBuilder(),
                    tag));
          }
          return new TouchPhotoBinding(bindingComponent, view);
        }
        case 13: {
          if (!Base64Decoder.decodeWithKey(new byte[]{}, 157).equals(tag)) {
            throw new IllegalArgumentException(
                TextHelpers.appendDecodedAndObject(new byte[]{}, 221, new StringBuilder(),
                    tag));
          }
          return new ItemRecycledBinding(bindingComponent, view);
        }
      }
    }
    // Reached only when the layout id is not in layoutIndex, because every case in the switch
    // either returns or throws; the null result tells the caller this mapper has no binding for
    // that id.
    return null;
  }
}
