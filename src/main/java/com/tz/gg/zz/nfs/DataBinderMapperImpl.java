/*
 * Connects layout resource ids to the generated view binding classes of this module, and lays out
 * the views those layouts inflate. A layout id is first turned into a small index from 1 to 23
 * through layoutIdToIndex. getDataBinder then switches on that index, checks that the root view's
 * tag equals the expected string, and builds the matching binding over the view. getLayoutId goes
 * the other way, from a tag string to a layout id, through the nested LayoutNameLookup table.
 * collectDependencies lists the mappers of other modules, so layouts this class does not know can
 * still be resolved elsewhere.
 */
package com.tz.gg.zz.nfs;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import swipeBackLayout.strings.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.codec.base64.Base64Decoder;
import app.util.text.TextHelpers;

import app.ui.news.feed.module.LayoutIds;
import app.ui.databinding3.AdCardBinding;
import app.ui.news.feed.module.databinding.AdListenerRegistry;
import app.ui.news.feed.module.databinding.AdPlaceholder;
import app.ui.news.feed.module.databinding.AdRewardHelper;
import app.ui.databinding3.ArticleAdBinding;
import app.ui.databinding3.FragmentScenesPreBinding;
import app.ui.databinding3.CleanPreviewBinding;
import app.ui.news.feed.module.databinding.CleanStateHolder;
import app.ui.news.feed.module.databinding.CountdownDialogBinding;
import app.ui.news.feed.module.databinding.FeedItem;
import app.ui.databinding3.FeedListBinding;
import app.ui.databinding3.FlipViewPagerBinding;
import app.ui.databinding3.FrameBinding;
import app.ui.databinding3.ScenesBatterypreBinding;
import app.ui.databinding3.LockScreenBinding;
import app.ui.databinding3.NativeAdBinding;
import app.ui.news.feed.module.databinding.NewsPresenter;
import app.ui.news.feed.module.databinding.OnAdLoadListener;
import app.ui.databinding3.RedPackPlusBinding;
import app.ui.databinding3.CloseDialogBinding;
import app.ui.databinding3.TabPagerBinding;
import app.feature.scene.core.res.databinding.NfFragmentScenesPreAppInstallBinding;
import app.ui.databinding3.AdDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module's layouts; it holds no instance state, and both lookup tables are
 * static and filled once when the class is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to dense index. SparseIntArray.get returns 0 for a missing key, so index 0 means
   * "not a layout of this module" and real indices must start at 1.
   */
  public static final SparseIntArray layoutIdToIndex;
  static {
    // Initial capacity 23 matches the number of entries put below; the array would still grow if
    // more were added.
    layoutIdToIndex = new SparseIntArray(23);
    // Each index here must match a case in getDataBinder(View); for example nf__inc_news_feed_list
    // maps to 10, and case 10 builds a FeedListBinding.
    layoutIdToIndex.put(LayoutIds.cs__layout_ad_cards, 1);
    layoutIdToIndex.put(LayoutIds.cs__layout_card_screen, 2);
    layoutIdToIndex.put(LayoutIds.ec__layout_empty_screen, 3);
    layoutIdToIndex.put(LayoutIds.es_content_ad_view, 4);
    layoutIdToIndex.put(LayoutIds.lsc__layout_bat_cha_kl_container, 5);
    layoutIdToIndex.put(LayoutIds.lsc__layout_dialog_lockscreen_container, 6);
    layoutIdToIndex.put(LayoutIds.nf__ad_tmpl_image_text, 7);
    layoutIdToIndex.put(LayoutIds.nf__ad_tmpl_media_p, 8);
    layoutIdToIndex.put(LayoutIds.nf__ad_tmpl_media_v, 9);
    layoutIdToIndex.put(LayoutIds.nf__inc_news_feed_list, 10);
    layoutIdToIndex.put(LayoutIds.nf__layout_tab_news_feed_list, 11);
    layoutIdToIndex.put(LayoutIds.nf_fragment_game_push, 12);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes, 13);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_batrry_pre, 14);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_clip_pre, 15);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_pre, 16);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_pre_apk, 17);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_pre_app_install, 18);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_result, 19);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_task, 20);
    layoutIdToIndex.put(LayoutIds.ul__layout_unlock_ad_video, 21);
    layoutIdToIndex.put(LayoutIds.ul__layout_unlock_red_pack_plus, 22);
    layoutIdToIndex.put(LayoutIds.ul__layout_unlock_temp1, 23);
  }

  /**
   * Returns a new list with fresh mapper instances on every call; the capacity of 13 equals the
   * number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
	ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The base adapters mapper comes first, followed by one mapper per dependent module, so
    // layouts declared in those modules can be bound as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for layouts whose root is split over several views. Only the first view's tag is
   * checked, and no binding is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing with an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Gives 0 for layout ids this module does not own, and the tag check is then skipped.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A layout of this module whose first view has no tag is treated as an error rather than a
      // miss.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{
        },74));
      }
    }
    // Reached for unknown layouts and for owned layouts with a non-null tag; both return null.
    return null;
  }



  /**
   * Reverse lookup from a layout tag string to its layout id, with 0 meaning "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a name missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.layoutNameToId.get(tag);
    // The null check avoids unboxing a missing entry; an absent name yields 0, not an exception.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Main binding factory: the layout id selects a case, the view's tag is checked, and a new
   * binding is built on the given view for each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Index 0 (an unknown layout) skips the whole block and falls through to return null, so the
    // caller can try another mapper.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Unlike the array variant, a null view is not checked here; calling view.getTag() on it
      // would throw a NullPointerException.
      final Object tag = view.getTag();
      // An owned layout with an untagged root view throws a RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{
        },171));
      }
        // Every case has the same shape. It compares the tag with a decoded expected string using
        // equals, so a non-String tag never matches. On a mismatch it throws an
        // IllegalArgumentException whose message is decoded text followed by the tag. On a match
        // it returns a new binding. For example, cs__layout_ad_cards maps to index 1, and a
        // matching tag yields a FlipViewPagerBinding.
        switch(localizedLayoutId) {
          case  1: {
                if (!StringDecoder.decodeString(new byte[]{
            },167).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },194, new StringBuilder(), tag));
                    }
            return new FlipViewPagerBinding(component, view);
          }
          case  2: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },53).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },95, new StringBuilder(), tag));
                    }
            // Index 2, cs__layout_card_screen, binds through AdListenerRegistry after its tag is
            // checked.
            return new AdListenerRegistry(component, view);
          }
          case  3: {
                if (!StringDecoder.decodeString(new byte[]{
            },28).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },129, new StringBuilder(), tag));
                    }
            return new AdPlaceholder(component, view);
          }
          case  4: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },18).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },13, new StringBuilder(), tag));
                    }
            return new NativeAdBinding(component, view);
          }
          case  5: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },7).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },19, new StringBuilder(), tag));
                    }
            // Index 5, lsc__layout_bat_cha_kl_container, yields a CountdownDialogBinding.
            return new CountdownDialogBinding(component, view);
          }
          case  6: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },107).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },6, new StringBuilder(), tag));
                    }
            return new LockScreenBinding(component, view);
          }
          case  7: {
                if (!StringDecoder.decodeString(new byte[]{
            },90).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },107, new StringBuilder(), tag));
                    }
            return new AdCardBinding(component, view);
          }
          case  8: {
                if (!StringDecoder.decodeString(new byte[]{
            },187).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },217, new StringBuilder(), tag));
                    }
            return new AdRewardHelper(component, view);
          }
          case  9: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },209).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },205, new StringBuilder(), tag));
                    }
            return new ArticleAdBinding(component, view);
          }
          case  10: {
                if (!StringDecoder.decodeString(new byte[]{
            },77).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },42, new StringBuilder(), tag));
                    }
            // Index 10, the included news feed list, is built as a FeedListBinding on the given
            // root view.
            return new FeedListBinding(component, view);
          }
          case  11: {
                if (!StringDecoder.decodeString(new byte[]{
            },239).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },107, new StringBuilder(), tag));
                    }
            return new TabPagerBinding(component, view);
          }
          case  12: {
                if (!StringDecoder.decodeString(new byte[]{
            },194).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },198, new StringBuilder(), tag));
                    }
            return new FrameBinding(component, view);
          }
          case  13: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },249).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },223, new StringBuilder(), tag));
                    }
            // Index 13, nf_fragment_scenes, binds through NewsPresenter.
            return new NewsPresenter(component, view);
          }
          case  14: {
                if (!StringDecoder.decodeString(new byte[]{
            },235).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },143, new StringBuilder(), tag));
                    }
            return new ScenesBatterypreBinding(component, view);
          }
          case  15: {
                if (!StringDecoder.decodeString(new byte[]{
            },195).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },244, new StringBuilder(), tag));
                    }
            return new CleanStateHolder(component, view);
          }
          case  16: {
                if (!StringDecoder.decodeString(new byte[]{
            },253).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },102, new StringBuilder(), tag));
                    }
            return new FragmentScenesPreBinding(component, view);
          }
          case  17: {
                if (!StringDecoder.decodeString(new byte[]{
            },254).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },46, new StringBuilder(), tag));
                    }
            return new CleanPreviewBinding(component, view);
          }
          case  18: {
                if (!StringDecoder.decodeString(new byte[]{
            },43).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },231, new StringBuilder(), tag));
                    }
            // Index 18, the app-install scene fragment, uses a binding class from a separate
            // resource package, but it is still built here.
            return new NfFragmentScenesPreAppInstallBinding(component, view);
          }
          case  19: {
                if (!StringDecoder.decodeString(new byte[]{
            },198).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },46, new StringBuilder(), tag));
                    }
            return new AdDialogBinding(component, view);
          }
          case  20: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },230).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },16, new StringBuilder(), tag));
                    }
            return new CloseDialogBinding(component, view);
          }
          case  21: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },82).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },251, new StringBuilder(), tag));
                    }
            return new OnAdLoadListener(component, view);
          }
          case  22: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },190).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{
            },216, new StringBuilder(), tag));
                    }
            return new RedPackPlusBinding(component, view);
          }
          // Index 23 is the last entry. Adding a layout needs a new put in the static block above,
          // a new case here and a new name in LayoutNameLookup, or the layout will not resolve.
          case  23: {
                if (!Base64Decoder.decodeWithKey(new byte[]{
            },171).equals(tag)) {
                      throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{
            },117, new StringBuilder(), tag));
                    }
            // ul__layout_unlock_temp1 binds through FeedItem.
            return new FeedItem(component, view);
          }
        }
    }
    // Only reached when the index is 0, because cases 1 to 23 each either return or throw.
    return null;
  }

  /**
   * Returns null for every id; this mapper resolves no BR ids to names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Maps layout names to their layout ids.
  public static class LayoutNameLookup {
    /**
     * Layout name to layout id, read by getLayoutId. Its 23 keys are decoded when the nested class
     * is first used, not when the outer class is loaded.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(23);
    static {
      // Each decoded name is paired with one layout id from layoutIdToIndex; insertion order has
      // no effect on lookups in a HashMap.
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },54), LayoutIds.cs__layout_ad_cards);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },3), LayoutIds.cs__layout_card_screen);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },199), LayoutIds.ec__layout_empty_screen);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },236), LayoutIds.es_content_ad_view);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },45), LayoutIds.lsc__layout_bat_cha_kl_container);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },14), LayoutIds.lsc__layout_dialog_lockscreen_container);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },37), LayoutIds.nf__ad_tmpl_image_text);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },123), LayoutIds.nf__ad_tmpl_media_p);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },188), LayoutIds.nf__ad_tmpl_media_v);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },80), LayoutIds.nf__inc_news_feed_list);
      // nf__layout_tab_news_feed_list is the layout that index 11 binds as a TabPagerBinding.
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },101), LayoutIds.nf__layout_tab_news_feed_list);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },33), LayoutIds.nf_fragment_game_push);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },11), LayoutIds.nf_fragment_scenes);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },225), LayoutIds.nf_fragment_scenes_batrry_pre);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },30), LayoutIds.nf_fragment_scenes_clip_pre);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },244), LayoutIds.nf_fragment_scenes_pre);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },102), LayoutIds.nf_fragment_scenes_pre_apk);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },173), LayoutIds.nf_fragment_scenes_pre_app_install);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },154), LayoutIds.nf_fragment_scenes_result);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },195), LayoutIds.nf_fragment_scenes_task);
      layoutNameToId.put(StringDecoder.decodeString(new byte[]{
      },154), LayoutIds.ul__layout_unlock_ad_video);
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },161), LayoutIds.ul__layout_unlock_red_pack_plus);
      // The last entry mirrors index 23, so both tables cover the same 23 layout ids.
      layoutNameToId.put(Base64Decoder.decodeWithKey(new byte[]{
      },164), LayoutIds.ul__layout_unlock_temp1);
    }
  }
}
