/*
 * Binding mapper for the web and feed layouts. Four layout ids map through viewTypeLayoutIds to
 * local indices 1 to 4. The single-view getDataBinder uses that index to pick one of four binding
 * classes, but only after the root view's tag matches the expected string. getLayoutId resolves a
 * tag string back to a layout id through LayoutIdLookup, which holds the same four layout ids.
 * collectDependencies lists three mappers the framework also needs.
 */
package com.tz.gg.pipe;

import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;
import app.ui.module.pipe.FeedRequest;
import app.ui.module.pipe.databinding.AdListenerRegistry;
import app.ui.module.pipe.databinding.AdPlaceholder;
import app.ui.module.pipe.databinding.GridView;
import app.ui.module.pipe.databinding.SceneRecord;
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
   * Indices start at 1 so that the 0 that SparseIntArray.get returns for an absent key can mean
   * "not this module's layout".
   */
  public static final SparseIntArray viewTypeLayoutIds
    = new SparseIntArray(4);

  static {
    viewTypeLayoutIds.put(FeedRequest.pi__activity_toolbar_web, 1);
    viewTypeLayoutIds.put(FeedRequest.pi__layout_web, 2);
    viewTypeLayoutIds.put(FeedRequest.pi__layout_web_embed, 3);
    viewTypeLayoutIds.put(FeedRequest.pi__layout_web_toolbar, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int arrayIndex) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Layouts from other modules give 0 here and fall through to return null.
    int localizedLayoutId = viewTypeLayoutIds.get(arrayIndex);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        // A tagless first view is treated as an error rather than skipped.
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{  }, 89));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
    // Unboxing is guarded, so an unmapped tag returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: pi__layout_web_embed maps to 3, so case 3 runs and builds AdPlaceholder if the tag
    // matches.
    int localizedLayoutId = viewTypeLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before any case is tried; a null tag throws before the switch.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{  }, 141));
      }
      switch(localizedLayoutId) {
        case  1: {
          if(StringDecoder.decodeString(new byte[]{  }, 90).equals(tag)) {
            // Each case builds a different binding class, so the order of entries in
            // viewTypeLayoutIds decides which class a layout id gets.
            return new GridView(component, view);
          }
          // A mismatched tag is reported together with the tag's own value, passed to the message
          // builder with a fresh StringBuilder.
          throw new IllegalArgumentException(TextHelpers.composeMessage(new byte[]{  }, 49, new StringBuilder(), tag));
        }
        case  2: {
          if(StringDecoder.decodeString(new byte[]{  }, 254).equals(tag)) {
            return new AdListenerRegistry(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.composeMessage(new byte[]{  }, 168, new StringBuilder(), tag));
        }
        case  3: {
          if(StringDecoder.decodeString(new byte[]{  }, 254).equals(tag)) {
            return new AdPlaceholder(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.buildMessage(new byte[]{  }, 152, new StringBuilder(), tag));
        }
        case  4: {
          if(StringDecoder.decodeString(new byte[]{  }, 60).equals(tag)) {
            return new SceneRecord(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.composeMessage(new byte[]{  }, 236, new StringBuilder(), tag));
        }
      }
    }
    // A positive index outside 1 to 4 cannot occur, because the static block stores only those
    // four values.
    return null;
  }

  public static class LayoutIdLookup {

    /**
     * Filled once during class initialization, with one key for each entry of viewTypeLayoutIds.
     */
    public static final HashMap<String, Integer> nameToLayoutId
      = new HashMap<String, Integer>(4);

    static {
      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{  }, 190), FeedRequest.pi__activity_toolbar_web);
      nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{  }, 18), FeedRequest.pi__layout_web);
      nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[]{  }, 236), FeedRequest.pi__layout_web_embed);
      nameToLayoutId.put(StringDecoder.decodeString(new byte[]{  }, 150), FeedRequest.pi__layout_web_toolbar);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id returns null, so this mapper gives no name for any binding resource id.
    return null;
  }
}
