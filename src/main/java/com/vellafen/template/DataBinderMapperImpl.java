/*
 * Resolves layout resource ids and tag strings into generated ViewDataBinding objects for this
 * module's layouts, and lists further DataBinderMapper instances from other packages. Two static
 * tables carry the lookups. layoutIdMap turns a LayoutIds value into a local number from 1 to 40,
 * and ViewIdLookup.nameToLayoutId turns a tag string back into a LayoutIds value. The single-view
 * getDataBinder sends a layout id through layoutIdMap and switches on the local number. It then
 * compares the view's tag with a string from StringDecoder or Base64Decoder and builds the binding
 * class for that case. Both tables are filled once in static initializers and shared by every
 * instance, and nothing in this class writes to them afterwards.
 */
package com.vellafen.template;

import androidx.databinding.DataBindingComponent;
import binding.runtime.BindingComponent;
import androidx.databinding.DataBinderMapper;
import swipeBackLayout.ByteDecoder.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ByteStringDecoder.messages.format.TagMessages;
import app.ByteStringDecoder.text.codec.impl.Base64Decoder;
import app.template.LayoutIds;
import app.ui.databinding.CardMenuItemBinding;
import app.ui.databinding.CardMenuItemBinding2;
import app.ui.databinding.CategoryMenuBinding;
import app.ui.databinding.CategoryMenuBindingImpl;
import app.template.ui.databinding.CleanImgHeaderStyle01Binding;
import app.template.ui.databinding.CleanImgHeaderStyle03Binding;
import app.template.ui.databinding.CleanImgHeaderStyle04Binding;
import app.template.ui.databinding.CleanImgHeaderStyle07Binding;
import app.template.ui.databinding.CleanImgHeaderStyle08Binding;
import app.template.ui.databinding.CleanImgHeaderStyle09Binding;
import app.template.ui.databinding.CleanImgHeaderStyle10Binding;
import app.template.ui.databinding.CleanImgHeaderStyle11Binding;
import app.ui.databinding.HeaderBinding2;
import app.template.ui.databinding.CleanupFragmentHomeBaseHeaderBinding;
import app.template.ui.databinding.CleanupFragmentHomeOsBinding;
import app.template.ui.databinding.CleanupMenuShadowViewBinding;
import app.ui.databinding.DayUsedBinding;
import app.ui.databinding.HeaderLottieBinding;
import app.ui.databinding.ItemBinding;
import app.ui.databinding.ItemBindingImpl;
import app.ui.databinding.ItemDescBindingImpl;
import app.ui.databinding.ItemNameBindingImpl;
import app.ui.databinding.ItemRowBinding;
import app.ui.databinding.ItemWithTipBinding;
import app.ui.databinding.JunkCleanBinding;
import app.ui.databinding.JunkHeaderBinding;
import app.ui.databinding.JunkScanBinding;
import app.ui.databinding.JunkScanBinding2;
import app.ui.databinding.MenuArrowItemBinding;
import app.ui.databinding.MenuEntryBinding;
import app.ui.databinding.MenuItemBinding;
import app.ui.databinding.MenuItemBinding2;
import app.ui.databinding.MenuItemBinding3;
import app.ui.databinding.MenuItemBinding4;
import app.ui.databinding.MenuItemBinding5;
import app.ui.databinding.MenuItemBindingImpl;
import app.ui.databinding.MenuItemVariantBinding;
import app.ui.databinding.MenuNameBinding;
import app.ui.databinding.MenuTitleBinding;
import app.ui.databinding.ScanActionBindingImpl;

/**
 * Extends the androidx DataBinderMapper base class and supplies its lookups through the overrides
 * below. The class keeps no instance fields, so every instance gives the same answers from the
 * same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are LayoutIds values, and values are local numbers 1 to 40 that the single-view
     * getDataBinder uses as switch cases. SparseIntArray.get returns 0 for a key it does not hold,
     * so every lookup treats a result of 0 or less as "not one of these layouts". The capacity of
     * 40 matches the 40 puts in the static block. Adding a layout therefore needs a new put and a
     * switch case that both use the same number.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(40);

    /** Maps layout tag names to layout resource ids. */
    public static class ViewIdLookup {
        /**
         * Holds 40 put calls, each pairing a decoded tag string with a LayoutIds value, and
         * getLayoutId is its only reader in this class. The map sits in a nested class, so its
         * static block runs the first time ViewIdLookup is touched, at the first getLayoutId call.
         * It does not run when DataBinderMapperImpl itself is initialized.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(40);

        static {
            // Each key is computed during class initialization by a decoder call that takes an
            // empty byte array and an int, and the int is the only argument that differs between
            // calls. If any decoder call throws, ViewIdLookup fails to initialize, and each later
            // use of the class fails as well.
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],76), LayoutIds.clean_img_header_style_01);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],177), LayoutIds.clean_img_header_style_02);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],220), LayoutIds.clean_img_header_style_03);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],135), LayoutIds.clean_img_header_style_04);
            // Lines switch between StringDecoder.decodeString and Base64Decoder.decodeWithKey.
            // Both are used only for the String they return, and no lookup depends on which
            // decoder produced a given key.
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],151), LayoutIds.clean_img_header_style_05);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],9), LayoutIds.clean_img_header_style_06);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],130), LayoutIds.clean_img_header_style_07);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],46), LayoutIds.clean_img_header_style_08);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],189), LayoutIds.clean_img_header_style_09);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],117), LayoutIds.clean_img_header_style_10);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],213), LayoutIds.clean_img_header_style_11);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],233), LayoutIds.clean_lottie_header_style_01);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],56), LayoutIds.cleanup_day_used);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],151), LayoutIds.cleanup_fragment_header_container);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],21), LayoutIds.cleanup_fragment_home_base_header);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],111), LayoutIds.cleanup_fragment_home_os);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],3), LayoutIds.cleanup_header_lotties);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],122), LayoutIds.cleanup_menu_item);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],79), LayoutIds.cleanup_menu_item_plus);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],230), LayoutIds.cleanup_menu_item_plus_01);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],96), LayoutIds.cleanup_menu_item_plus_02);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],233), LayoutIds.cleanup_menu_item_plus_03);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],44), LayoutIds.cleanup_menu_item_plus_04);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],103), LayoutIds.cleanup_menu_item_style_01);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],103), LayoutIds.cleanup_menu_item_style_02);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],26), LayoutIds.cleanup_menu_item_style_03);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],241), LayoutIds.cleanup_menu_item_style_04);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],220), LayoutIds.cleanup_menu_item_style_05);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],148), LayoutIds.cleanup_menu_item_style_06);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],72), LayoutIds.cleanup_menu_item_style_08);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],60), LayoutIds.cleanup_menu_item_style_09);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],155), LayoutIds.cleanup_menu_item_style_10);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],166), LayoutIds.cleanup_menu_item_style_11);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],179), LayoutIds.cleanup_menu_item_style_12);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],106), LayoutIds.cleanup_menu_item_style_13);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],168), LayoutIds.cleanup_menu_item_style_14);
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],2), LayoutIds.cleanup_menu_plus_template_01);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],125), LayoutIds.cleanup_menu_shadow_view);
            nameToLayoutId.put(Base64Decoder.decodeWithKey(new byte[0],160), LayoutIds.cleanup_menu_view);
            // Last of the 40 puts. A tag that equals none of the keys makes getLayoutId return 0.
            nameToLayoutId.put(StringDecoder.decodeString(new byte[0],148), LayoutIds.vest_clean_header);
        }
    }

    static {
        // Runs when DataBinderMapperImpl is initialized, before any instance method can read
        // layoutIdMap. Local numbers follow the order of the puts, 1 through 40 with no gaps, and
        // each number selects exactly one case in the single-view getDataBinder switch.
        layoutIdMap.put(LayoutIds.clean_img_header_style_01, 1);
        layoutIdMap.put(LayoutIds.clean_img_header_style_02, 2);
        layoutIdMap.put(LayoutIds.clean_img_header_style_03, 3);
        layoutIdMap.put(LayoutIds.clean_img_header_style_04, 4);
        layoutIdMap.put(LayoutIds.clean_img_header_style_05, 5);
        layoutIdMap.put(LayoutIds.clean_img_header_style_06, 6);
        layoutIdMap.put(LayoutIds.clean_img_header_style_07, 7);
        layoutIdMap.put(LayoutIds.clean_img_header_style_08, 8);
        layoutIdMap.put(LayoutIds.clean_img_header_style_09, 9);
        layoutIdMap.put(LayoutIds.clean_img_header_style_10, 10);
        layoutIdMap.put(LayoutIds.clean_img_header_style_11, 11);
        // Number 12 goes to the first layout after the eleven image headers. From here the
        // numbering runs through the cleanup_ layouts and ends with vest_clean_header at 40.
        layoutIdMap.put(LayoutIds.clean_lottie_header_style_01, 12);
        layoutIdMap.put(LayoutIds.cleanup_day_used, 13);
        layoutIdMap.put(LayoutIds.cleanup_fragment_header_container, 14);
        layoutIdMap.put(LayoutIds.cleanup_fragment_home_base_header, 15);
        layoutIdMap.put(LayoutIds.cleanup_fragment_home_os, 16);
        layoutIdMap.put(LayoutIds.cleanup_header_lotties, 17);
        layoutIdMap.put(LayoutIds.cleanup_menu_item, 18);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_plus, 19);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_plus_01, 20);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_plus_02, 21);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_plus_03, 22);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_plus_04, 23);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_01, 24);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_02, 25);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_03, 26);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_04, 27);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_05, 28);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_06, 29);
        // cleanup_menu_item_style_08 gets 30 right after style_06 gets 29. The numbers stay
        // consecutive because they follow the order of the puts, not the suffix in the layout
        // name.
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_08, 30);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_09, 31);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_10, 32);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_11, 33);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_12, 34);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_13, 35);
        layoutIdMap.put(LayoutIds.cleanup_menu_item_style_14, 36);
        layoutIdMap.put(LayoutIds.cleanup_menu_plus_template_01, 37);
        layoutIdMap.put(LayoutIds.cleanup_menu_shadow_view, 38);
        layoutIdMap.put(LayoutIds.cleanup_menu_view, 39);
        // The 40th put fills layoutIdMap to the capacity it was created with.
        layoutIdMap.put(LayoutIds.vest_clean_header, 40);
    }

    /**
     * Returns no names for BR ids: every localId, known or not, yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override // swipeBackLayout.LayoutIds.ByteArrayDecoder
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 27 matches the 27 add calls below. The list and every mapper in it are created
        // anew on each call, so repeated calls return different objects.
        ArrayList<DataBinderMapper> result = new ArrayList<>(27);
        // The first entry is the androidx base-adapters mapper, and the other 26 are
        // DataBinderMapperImpl classes from other packages. The returned list keeps the order in
        // which they are added here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bzm.defaultweathercommon.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.dn.wc.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.gallery.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        // Nothing in this class keeps a reference to the returned list, so the caller is its only
        // holder.
        return result;
    }

    /**
     * Overload for layouts given as an array of root views. It returns null when views is null or
     * empty, when layoutId is not in layoutIdMap, or when the first view already has a tag. In the
     * one remaining case, a mapped layout whose first view has no tag, it throws a
     * RuntimeException with a message from StringDecoder. So it never returns a binding.
     */
    @Override // swipeBackLayout.LayoutIds.ByteArrayDecoder
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The || operators stop at the first true test, so views[0] is read only after the array
        // is known to be non-null and non-empty. For example, an array of length 0 returns null
        // before layoutIdMap is consulted.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a layout with a positive local number whose first view has no tag.
        throw new RuntimeException(StringDecoder.decodeString(new byte[0],108));
    }

    /**
     * Reverse lookup from a tag string to a layout resource id through
     * ViewIdLookup.nameToLayoutId, and the first call triggers that class's static block. A null
     * tag and an unknown tag both give 0.
     */
    @Override // swipeBackLayout.LayoutIds.ByteArrayDecoder
    public int getLayoutId(String tag) {
        // Declared outside the condition so the if can store the boxed lookup result and the
        // return below can read it.
        Integer layoutId;
        // The assignment runs only when tag is non-null, so HashMap.get is never called with null.
        // A missing entry leaves layoutId null and returns 0, so the boxed Integer is never
        // unboxed while null.
        if (tag == null || (layoutId = ViewIdLookup.nameToLayoutId.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored LayoutIds value, for example the value of LayoutIds.cleanup_day_used
        // when the tag equals that entry's key.
        return layoutId.intValue();
    }

    /**
     * Main path from an inflated view to its binding object. A layoutId missing from layoutIdMap
     * returns null before the view is touched. For a mapped id, the view must be non-null and
     * tagged, and its tag must equal the string expected for that layout, or the method throws.
     */
    @Override // swipeBackLayout.LayoutIds.ByteArrayDecoder
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The cast runs before any check, so a component of another DataBindingComponent type
        // throws ClassCastException even for layouts this mapper does not hold. A null component
        // passes the cast and reaches the binding constructor as null.
        BindingComponent component = (BindingComponent) bindingComponent;
        // Example: LayoutIds.cleanup_day_used maps to 13, which selects case 13 and
        // DayUsedBinding. An id that was never put into layoutIdMap yields 0, and the method
        // returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Zero covers ids missing from the map, since SparseIntArray.get defaults to 0. Negative
        // values are never stored but would be rejected the same way.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // Read only after the id is known to be mapped, so a null view throws NullPointerException
        // here rather than earlier.
        Object tag = view.getTag();
        // For a mapped layout, a view with no tag is an error and throws a RuntimeException
        // instead of returning null as an unmapped id does.
        if (tag == null) {
            throw new RuntimeException(Base64Decoder.decodeWithKey(new byte[0],22));
        }
        // Every case has the same shape. It compares a decoded string with the tag, builds one
        // binding class from component and view on a match, and otherwise throws
        // IllegalArgumentException with a TagMessages message built from the tag. The case number
        // comes only from layoutIdMap, so the pairing of layout and binding class is fixed by
        // these case labels.
        switch (localizedLayoutId) {
            case 1:
                // The decoded String is the receiver of equals, so a tag that is not an equal
                // String, including one of another type, compares unequal and reaches the throw.
                if (StringDecoder.decodeString(new byte[0],102).equals(tag)) {
                    return new CleanImgHeaderStyle01Binding(component, view);
                }
                // formatTagMessage and buildTagMessage each receive an empty byte array, an int, a
                // new StringBuilder and the tag. Which of the two a case calls varies from case to
                // case, and in every case the result becomes the exception message.
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],131, new StringBuilder(), tag));
            // Binding class names need not match layout names. Case 2, which layoutIdMap gives to
            // clean_img_header_style_02, builds JunkScanBinding, so edits must keep the number and
            // the class together.
            case 2:
                if (StringDecoder.decodeString(new byte[0],56).equals(tag)) {
                    return new JunkScanBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],133, new StringBuilder(), tag));
            case 3:
                if (Base64Decoder.decodeWithKey(new byte[0],229).equals(tag)) {
                    return new CleanImgHeaderStyle03Binding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],175, new StringBuilder(), tag));
            case 4:
                if (StringDecoder.decodeString(new byte[0],204).equals(tag)) {
                    return new CleanImgHeaderStyle04Binding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],65, new StringBuilder(), tag));
            case 5:
                if (StringDecoder.decodeString(new byte[0],110).equals(tag)) {
                    return new JunkHeaderBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],130, new StringBuilder(), tag));
            case 6:
                if (Base64Decoder.decodeWithKey(new byte[0],45).equals(tag)) {
                    return new JunkCleanBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],52, new StringBuilder(), tag));
            case 7:
                if (StringDecoder.decodeString(new byte[0],1).equals(tag)) {
                    return new CleanImgHeaderStyle07Binding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],73, new StringBuilder(), tag));
            case 8:
                if (Base64Decoder.decodeWithKey(new byte[0],137).equals(tag)) {
                    return new CleanImgHeaderStyle08Binding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],90, new StringBuilder(), tag));
            case 9:
                if (StringDecoder.decodeString(new byte[0],194).equals(tag)) {
                    return new CleanImgHeaderStyle09Binding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],10, new StringBuilder(), tag));
            case 10:
                if (StringDecoder.decodeString(new byte[0],10).equals(tag)) {
                    return new CleanImgHeaderStyle10Binding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],127, new StringBuilder(), tag));
            case 11:
                if (Base64Decoder.decodeWithKey(new byte[0],132).equals(tag)) {
                    return new CleanImgHeaderStyle11Binding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],122, new StringBuilder(), tag));
            // Case 12 is clean_lottie_header_style_01 in layoutIdMap and builds JunkScanBinding2.
            case 12:
                if (StringDecoder.decodeString(new byte[0],226).equals(tag)) {
                    return new JunkScanBinding2(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],0, new StringBuilder(), tag));
            // Ends the example from the layoutIdMap lookup: LayoutIds.cleanup_day_used arrives
            // here as 13, and a matching tag yields a DayUsedBinding.
            case 13:
                if (Base64Decoder.decodeWithKey(new byte[0],5).equals(tag)) {
                    return new DayUsedBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],130, new StringBuilder(), tag));
            case 14:
                if (StringDecoder.decodeString(new byte[0],247).equals(tag)) {
                    return new HeaderBinding2(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],250, new StringBuilder(), tag));
            case 15:
                if (Base64Decoder.decodeWithKey(new byte[0],170).equals(tag)) {
                    return new CleanupFragmentHomeBaseHeaderBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],230, new StringBuilder(), tag));
            case 16:
                if (StringDecoder.decodeString(new byte[0],229).equals(tag)) {
                    return new CleanupFragmentHomeOsBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],196, new StringBuilder(), tag));
            case 17:
                if (Base64Decoder.decodeWithKey(new byte[0],172).equals(tag)) {
                    return new HeaderLottieBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],162, new StringBuilder(), tag));
            case 18:
                if (Base64Decoder.decodeWithKey(new byte[0],117).equals(tag)) {
                    return new ItemWithTipBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],143, new StringBuilder(), tag));
            case 19:
                if (Base64Decoder.decodeWithKey(new byte[0],248).equals(tag)) {
                    return new ItemRowBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],156, new StringBuilder(), tag));
            case 20:
                if (StringDecoder.decodeString(new byte[0],242).equals(tag)) {
                    return new ItemBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],182, new StringBuilder(), tag));
            case 21:
                if (StringDecoder.decodeString(new byte[0],36).equals(tag)) {
                    return new MenuItemBinding5(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],101, new StringBuilder(), tag));
            case 22:
                if (Base64Decoder.decodeWithKey(new byte[0],214).equals(tag)) {
                    return new MenuArrowItemBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],32, new StringBuilder(), tag));
            case 23:
                if (Base64Decoder.decodeWithKey(new byte[0],163).equals(tag)) {
                    return new MenuItemBinding4(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],135, new StringBuilder(), tag));
            case 24:
                if (Base64Decoder.decodeWithKey(new byte[0],42).equals(tag)) {
                    return new ItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],13, new StringBuilder(), tag));
            case 25:
                if (Base64Decoder.decodeWithKey(new byte[0],87).equals(tag)) {
                    return new ItemDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],66, new StringBuilder(), tag));
            case 26:
                if (Base64Decoder.decodeWithKey(new byte[0],166).equals(tag)) {
                    return new ItemNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],255, new StringBuilder(), tag));
            case 27:
                if (StringDecoder.decodeString(new byte[0],61).equals(tag)) {
                    return new CardMenuItemBinding2(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],47, new StringBuilder(), tag));
            case 28:
                if (Base64Decoder.decodeWithKey(new byte[0],128).equals(tag)) {
                    return new CardMenuItemBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],104, new StringBuilder(), tag));
            case 29:
                if (StringDecoder.decodeString(new byte[0],67).equals(tag)) {
                    return new MenuItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],43, new StringBuilder(), tag));
            case 30:
                if (StringDecoder.decodeString(new byte[0],4).equals(tag)) {
                    return new MenuItemBinding3(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],46, new StringBuilder(), tag));
            case 31:
                if (StringDecoder.decodeString(new byte[0],225).equals(tag)) {
                    return new MenuItemBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],122, new StringBuilder(), tag));
            case 32:
                if (Base64Decoder.decodeWithKey(new byte[0],71).equals(tag)) {
                    return new MenuItemVariantBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],125, new StringBuilder(), tag));
            case 33:
                if (Base64Decoder.decodeWithKey(new byte[0],246).equals(tag)) {
                    return new MenuNameBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],62, new StringBuilder(), tag));
            case 34:
                if (StringDecoder.decodeString(new byte[0],130).equals(tag)) {
                    return new MenuEntryBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],243, new StringBuilder(), tag));
            case 35:
                if (Base64Decoder.decodeWithKey(new byte[0],143).equals(tag)) {
                    return new MenuTitleBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],231, new StringBuilder(), tag));
            case 36:
                if (Base64Decoder.decodeWithKey(new byte[0],8).equals(tag)) {
                    return new MenuItemBinding2(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],94, new StringBuilder(), tag));
            // Case 37 belongs to cleanup_menu_plus_template_01 and builds CategoryMenuBinding,
            // while case 39 (cleanup_menu_view) builds CategoryMenuBindingImpl.
            case 37:
                if (StringDecoder.decodeString(new byte[0],18).equals(tag)) {
                    return new CategoryMenuBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],147, new StringBuilder(), tag));
            case 38:
                if (Base64Decoder.decodeWithKey(new byte[0],66).equals(tag)) {
                    return new CleanupMenuShadowViewBinding(component, view);
                }
                throw new IllegalArgumentException(TagMessages.buildTagMessage(new byte[0],87, new StringBuilder(), tag));
            case 39:
                if (StringDecoder.decodeString(new byte[0],152).equals(tag)) {
                    return new CategoryMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],126, new StringBuilder(), tag));
            // Case 40 is the highest number layoutIdMap assigns, and it belongs to
            // vest_clean_header.
            case 40:
                if (StringDecoder.decodeString(new byte[0],197).equals(tag)) {
                    return new ScanActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(TagMessages.formatTagMessage(new byte[0],189, new StringBuilder(), tag));
            // Numbers 1 through 40 each have a case, and layoutIdMap stores no other positive
            // value, so a mapped layout never reaches this branch. Any other number would return
            // null, like an unmapped layout.
            default:
                return null;
        }
    }
}
