/*
 * Resolves this module's data binding layouts to their binding classes. A static SparseIntArray
 * maps each of 27 layout resource ids to a local index from 1 to 27. getDataBinder switches on
 * that index, checks the root view's tag against an expected string, and builds the matching
 * ViewDataBinding subclass from the component and the view. The nested lookup table turns a tag
 * string back into a layout resource id for getLayoutId. collectDependencies lists the mappers of
 * other modules for the data binding runtime to consult as well.
 */
package com.mc.cpyr.lib_common;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import swipeBackLayout.codec.ByteDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.base64.Base64Decoder;
import app.ui.common.lib.LayoutRes;
import app.ui.common.lib.binding5.AdListenerRegistry;
import app.ui.common.lib.binding5.AdPlaceholder;
import app.ui.common.lib.binding5.AdRewardDialogFragment;
import app.ui.common.lib.binding5.AdRewardHelper;
import app.ui.common.lib.binding5.BindingHolder;
import app.ui.common.lib.binding5.CleanStateHolder;
import app.ui.common.lib.binding5.CloseClickListener;
import app.ui.common.lib.binding5.CloseDialogFragment;
import app.ui.common.lib.binding5.CountdownDialogBinding;
import app.ui.common.lib.binding5.DialogPageTemplateBinding;
import app.ui.common.lib.binding5.FeedItem;
import app.ui.common.lib.binding5.FeedPagerAdapter;
import app.ui.binding5.GiftBigDialogBinding2;
import app.ui.common.lib.binding5.GridView;
import app.ui.common.lib.binding5.ItemClickListener;
import app.ui.common.lib.binding5.LockCallback;
import app.ui.common.lib.binding5.LotteryRedPacketSucBinding;
import app.ui.common.lib.binding5.NewsPresenter;
import app.ui.common.lib.binding5.OnAdClickListener;
import app.ui.common.lib.binding5.OnAdLoadListener;
import app.ui.common.lib.binding5.SceneRecord;
import app.ui.common.lib.binding5.ToolbarBinding;
import app.ui.common.lib.binding5.UserWalletBinding;
import app.ui.common.lib.binding5.WeakHandler;
import app.ui.common.lib.binding5.WithdrawCashDialogBinding;
import app.ui.common.lib.binding5.groupId;
import app.ui.common.lib.binding5.webCallback;
import app.util.text.TextHelpers;

/**
 * Both static tables are filled once during class initialization and only read afterwards, so no
 * lookup method keeps any state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 27 with no gaps, and 0 is left free. SparseIntArray.get returns 0
   * for a missing key, and the binder methods read 0 as "not a layout of this module". A new
   * layout needs a new unique positive constant, a put into layoutCodes and a matching case in the
   * switch.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  /**
   * The last index, 27, equals the number of layouts and the initial capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  // Maps a layout resource id to its local index used in getDataBinder.
  public static final SparseIntArray layoutCodes = new SparseIntArray(27);

  static {
    // Each put pairs a generated resource id with its local index. For example, after this block
    // layoutCodes.get(LayoutRes.libcommon_dialog_award) yields 2, which the switch in
    // getDataBinder matches to LAYOUT_LIBCOMMONDIALOGAWARD.
    layoutCodes.put(LayoutRes.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    layoutCodes.put(LayoutRes.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    layoutCodes.put(LayoutRes.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    layoutCodes.put(LayoutRes.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    layoutCodes.put(LayoutRes.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    layoutCodes.put(LayoutRes.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    layoutCodes.put(LayoutRes.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    layoutCodes.put(LayoutRes.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    layoutCodes.put(LayoutRes.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    layoutCodes.put(LayoutRes.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    layoutCodes.put(LayoutRes.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    layoutCodes.put(LayoutRes.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    layoutCodes.put(LayoutRes.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    layoutCodes.put(LayoutRes.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    layoutCodes.put(LayoutRes.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    layoutCodes.put(LayoutRes.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    layoutCodes.put(LayoutRes.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    layoutCodes.put(LayoutRes.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    layoutCodes.put(LayoutRes.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    layoutCodes.put(LayoutRes.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    layoutCodes.put(LayoutRes.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    layoutCodes.put(LayoutRes.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    layoutCodes.put(LayoutRes.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    layoutCodes.put(LayoutRes.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    layoutCodes.put(LayoutRes.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    layoutCodes.put(LayoutRes.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    // The order of these puts has no effect on lookups, because SparseIntArray keeps its keys
    // sorted and finds them by binary search.
    layoutCodes.put(LayoutRes.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * This method returns null for every id, so this mapper supplies no names for binding variable
   * ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below, so the list never has to grow.
    // New mapper instances are built on every call, and nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // This first entry is the base adapters mapper shipped with the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * This is the overload for layouts whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts known here. Any other id gives 0
    // from layoutCodes.get, which skips the throw.
    if(layoutCodes.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException(ByteDecoder.decodeString(new byte[]{}, 228));
    }
    // When it does not throw, this overload returns null for every input, so it never builds a
    // binding object from multiple roots.
    return null;
  }

  /**
   * This returns a layout resource id, not a local index, because the values in LayoutIdLookup are
   * the LayoutRes ids themselves.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which is turned into 0. The check matters because
    // unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This single-view overload is where bindings of this module are actually created. It relies on
   * layoutCodes for the index and on the root view's tag for a consistency check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutRes.libcommon_view_toolbar yields 26 and reaches the toolbar case. An id from
    // another module yields 0, skips the whole block and ends in the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // For layouts known here, view must be non-null, because getTag is called on it without a
      // check.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException. Without this check, String.equals(null)
      // would be false and the chosen case would throw IllegalArgumentException instead, with null
      // in its message.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[]{}, 100));
      }
      // Every case has the same shape. The expected string is compared with the tag through
      // String.equals, so a tag that is not a String, or a different string, never matches. A
      // match constructs the binding from component and view. A mismatch throws
      // IllegalArgumentException, whose message a StringBuilder builds from a decoded prefix
      // followed by the tag. Each case returns or throws, so none falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          // Case 1 is the banner layout. Its expected tag comes from ByteDecoder, while many other
          // cases use Base64Decoder with a key argument. Each case depends only on the string it
          // produces.
          if (ByteDecoder.decodeString(new byte[]{}, 244).equals(tag)) {
            return new GridView(component, view);
          }
          // This case and several others build the message with appendDecodedAndObj, while the
          // rest use appendDecodedAndObject. Both receive the same argument shape: bytes, a
          // number, a fresh StringBuilder and the tag.
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (ByteDecoder.decodeString(new byte[]{}, 71).equals(tag)) {
            // The returned object is the binding for libcommon_dialog_award, and the caller
            // receives it as a plain ViewDataBinding.
            return new AdListenerRegistry(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 113).equals(tag)) {
            return new AdPlaceholder(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 200).equals(tag)) {
            // Each case passes its own fresh StringBuilder, so no message text is shared between
            // calls or threads.
            return new SceneRecord(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 50).equals(tag)) {
            return new CountdownDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 139).equals(tag)) {
            // A tag check that passes constructs a new binding every time. This mapper keeps no
            // reference to the returned object.
            return new WeakHandler(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 16).equals(tag)) {
            return new AdRewardDialogFragment(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (ByteDecoder.decodeString(new byte[]{}, 123).equals(tag)) {
            // Case 8 follows the same pattern: a matching tag returns the binding for
            // libcommon_dialog_red_packet, and any other tag throws.
            return new AdRewardHelper(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 132).equals(tag)) {
            return new CloseDialogFragment(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 128).equals(tag)) {
            // The binding is built from the component passed in by the caller, which may be null,
            // and is forwarded unchanged.
            return new WithdrawCashDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 197, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 11).equals(tag)) {
            return new ItemClickListener(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 214).equals(tag)) {
            // Case 12 maps libcommon_fragment_dial_suc_dialog to NewsPresenter. The binding type
            // comes from the switch index alone, whatever the class is named.
            return new NewsPresenter(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 249).equals(tag)) {
            return new CleanStateHolder(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 109, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 138).equals(tag)) {
            // GiftBigDialogBinding2 is imported from the app.ui.binding5 package, while the other
            // binding classes here come from app.ui.common.lib.binding5.
            return new GiftBigDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (ByteDecoder.decodeString(new byte[]{}, 151).equals(tag)) {
            // The class named groupId is constructed like every other binding, with the component
            // and the root view.
            return new groupId(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 166, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 92).equals(tag)) {
            return new BindingHolder(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 46, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 72).equals(tag)) {
            // Case 17 returns webCallback for libcommon_fragment_lottery_red_packet when the tag
            // matches.
            return new webCallback(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (ByteDecoder.decodeString(new byte[]{}, 66).equals(tag)) {
            return new LotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (ByteDecoder.decodeString(new byte[]{}, 203).equals(tag)) {
            // Case 19 returns LockCallback for libcommon_fragment_open_red_packet, again only
            // after the tag check passes.
            return new LockCallback(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 41, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 57).equals(tag)) {
            return new FeedPagerAdapter(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 31).equals(tag)) {
            // The index constant names keep the spelling of the layout resource name, so this case
            // belongs to libcommon_fragment_stage_dialolg.
            return new OnAdLoadListener(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 149, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 115).equals(tag)) {
            return new CloseClickListener(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 13, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (ByteDecoder.decodeString(new byte[]{}, 218).equals(tag)) {
            // Case 23 returns FeedItem for libcommon_layout_cash_progress.
            return new FeedItem(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 152).equals(tag)) {
            // Case 24 returns OnAdClickListener for libcommon_render_inner_native.
            return new OnAdClickListener(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObj(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 13).equals(tag)) {
            return new DialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          // This case calls ByteDecoder.decodeString with the same arguments as the banner case.
          // Both layouts accept whatever tag that call yields, and only the layout id chooses
          // between them.
          if (ByteDecoder.decodeString(new byte[]{}, 244).equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if (Base64Decoder.decodeWithKey(new byte[]{}, 137).equals(tag)) {
            // This is the last of the 27 cases, one for each index from 1 to 27, so every known
            // layout id returns a binding or throws.
            return new UserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelpers.appendDecodedAndObject(new byte[]{}, 32, new StringBuilder(), tag));
        }
      }
    }
    // This return is reached only when layoutId is not a key of layoutCodes, leaving those ids to
    // the other mappers.
    return null;
  }

  // Maps a layout tag to its layout resource id.
  public static class LayoutIdLookup {
    /**
     * The keys are the strings yielded by the decode calls below, and the values are resource ids.
     * The capacity of 27 matches the number of puts.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      // This block runs when LayoutIdLookup is first used, normally on the first getLayoutId call,
      // not when the outer class loads. A later put with a key equal to an earlier one replaces
      // that value, so each tag string maps to at most one resource id.
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 246), LayoutRes.libcommon_ad_render_banner_native);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 237), LayoutRes.libcommon_dialog_award);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 196), LayoutRes.libcommon_dialog_award_double_red_packet);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 183), LayoutRes.libcommon_dialog_award_red_packet);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 13), LayoutRes.libcommon_dialog_card_reissue);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 216), LayoutRes.libcommon_dialog_money_task);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 1), LayoutRes.libcommon_dialog_more_gold);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 182), LayoutRes.libcommon_dialog_red_packet);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 103), LayoutRes.libcommon_dialog_un_red_packet);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 111), LayoutRes.libcommon_dialog_withdraw_cash);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 112), LayoutRes.libcommon_fragment_cornucopia_rule_dialog);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 102), LayoutRes.libcommon_fragment_dial_suc_dialog);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 142), LayoutRes.libcommon_fragment_game_guide_dialog);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 76), LayoutRes.libcommon_fragment_gift_big_dialog);
      // Keys are compared with String.equals and hashCode, so a lookup matches on string content,
      // not on object identity.
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 122), LayoutRes.libcommon_fragment_header);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 166), LayoutRes.libcommon_fragment_loading_dialog);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 105), LayoutRes.libcommon_fragment_lottery_red_packet);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 111), LayoutRes.libcommon_fragment_lottery_red_packet_suc);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 201), LayoutRes.libcommon_fragment_open_red_packet);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 98), LayoutRes.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 75), LayoutRes.libcommon_fragment_stage_dialolg);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 166), LayoutRes.libcommon_intro_guide_dialog);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 122), LayoutRes.libcommon_layout_cash_progress);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 130), LayoutRes.libcommon_render_inner_native);
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 239), LayoutRes.libcommon_view_dialog_page_template);
      layoutIds.put(Base64Decoder.decodeWithKey(new byte[]{}, 29), LayoutRes.libcommon_view_toolbar);
      // After this last put, getLayoutId resolves any of these tags to its resource id and answers
      // 0 for any other string.
      layoutIds.put(ByteDecoder.decodeString(new byte[]{}, 150), LayoutRes.libcommon_view_user_wallet);
    }
  }
}
