/*
 * Maps this module's layout resource ids and view tags to generated binding classes for AndroidX
 * data binding. A static SparseIntArray turns each of seven layout resource ids into a local
 * number from 1 to 7. The single-view getDataBinder switches on that number, checks the root
 * view's tag against a decoded expected string and builds the matching binding.
 * InnerLayoutIdLookup goes the other way, from a tag string to a resource id for getLayoutId.
 * collectDependencies hands the framework mappers from other modules for layouts not listed here,
 * and both tables are filled in static initializers before any lookup runs.
 */
package com.mc.cpyr.module_photo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an id it does not
     * hold, so 0 means the layout is not one of this mapper's.
     */
    private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

    private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

    private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

    private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

    private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

    private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

    private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

    /**
     * Keyed by generated layout resource id and valued by the local numbers above; the capacity of
     * 7 matches the seven puts in the static block.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(7);

    static {
        // Adding a layout takes an entry here, a new constant, a matching switch case in
        // getDataBinder and a tag entry in InnerLayoutIdLookup; leaving any of them out makes that
        // layout fall through to null or fail its tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.photo.module.main.ResourceIds.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.photo.module.main.ResourceIds.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.photo.module.main.ResourceIds.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.photo.module.main.ResourceIds.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.photo.module.main.ResourceIds.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.photo.module.main.ResourceIds.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.photo.module.main.ResourceIds.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
    }

    /**
     * Returns null for every id, so this mapper supplies no names for binding variable ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Builds a fresh list on each call holding seventeen mapper instances from other modules; the
     * framework consults them for layout and variable ids that this mapper's tables do not
     * contain.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(17);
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

    /**
     * Handles layouts inflated into several root views. A null or empty array gives null at once;
     * for a known layout it only checks that the first view carries a tag and throws a
     * RuntimeException with a decoded message if not. Every input that does not throw returns
     * null.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Example: a layoutId not put in the static block reads back as 0, so the tag check is
        // skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                    , 104));
            }
        }
        // Multi-view layouts are not bound here
        return null;
    }

    /**
     * Reverse lookup from a root view's tag string to a layout resource id through
     * InnerLayoutIdLookup.sKeys; a null tag and an unknown tag both give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so a missing key returns 0 instead of
        // throwing a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Main binding path for a layout with one root view. It turns layoutId into a local number,
     * requires the root view to carry a tag, and then the case for that number compares the tag
     * with a decoded expected string and builds that layout's binding class. A tag that does not
     * match throws IllegalArgumentException instead of returning null.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // Unknown ids give 0 here, skip every check and fall through to return null, which leaves
        // the layout to the other mappers.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails at once with a RuntimeException,
            // before the switch is reached.
            if(tag == null) {
                throw new java.lang.RuntimeException(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                    , 161));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
                    // The decoded string's equals is called with the tag object, so a tag of
                    // another type, or a string that differs in any character, does not match.
                    if (swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]    { }
                    , 219).equals(tag)) {
                        return new app.databinding.layout2.CameraPreviewActivityBinding(component, view);
                    }
                    // The message comes from appending a decoded text and then the tag to a new
                    // StringBuilder, so the unexpected tag value appears in the error.
                    throw new java.lang.IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObj(new byte[]    { }
                    , 255, new java.lang.StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOACTIVITYGALLERY: {
                    if (app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                    , 122).equals(tag)) {
                        return new app.databinding.layout2.PhotoTabsBinding(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]    { }
                    , 207, new java.lang.StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
                    if (swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]    { }
                    , 244).equals(tag)) {
                        return new app.databinding.layout2.PhotoPreviewBinding(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]    { }
                    , 227, new java.lang.StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
                    if (app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                    , 65).equals(tag)) {
                        return new app.databinding.layout2.CameraPreviewFragmentBinding(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]    { }
                    , 201, new java.lang.StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
                    if (swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]    { }
                    , 82).equals(tag)) {
                        return new app.databinding.layout2.ModelListBinding(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObject(new byte[]    { }
                    , 174, new java.lang.StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTPHOTO: {
                    if (app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                    , 41).equals(tag)) {
                        return new app.databinding.layout2.PhotoFragmentBinding(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObj(new byte[]    { }
                    , 33, new java.lang.StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
                    if (app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                    , 212).equals(tag)) {
                        return new app.databinding.layout2.MagicDialogLoadingResultBinding(component, view);
                    }
                    throw new java.lang.IllegalArgumentException(app.util.text.TextHelpers.appendDecodedAndObj(new byte[]    { }
                    , 69, new java.lang.StringBuilder(), tag));
                }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; the switch covers all seven
        // local numbers, and each case either returns a binding or throws.
        return null;
    }

    // Maps layout tags to layout resource ids
    public static class InnerLayoutIdLookup {
        /**
         * Keys are decoded tag strings and values are layout resource ids, the same ids used as
         * keys of INTERNAL_LAYOUT_ID_LOOKUP, so a value from getLayoutId can be passed back into
         * getDataBinder.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            // Each put pairs a string decoded from a byte array and key with one layout id;
            // HashMap keeps only the last value put for equal keys, so getLayoutId returns one id
            // per distinct tag.
            sKeys.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                , 213), app.photo.module.main.ResourceIds.photo_activity_camera_preview);
            sKeys.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]    { }
                , 7), app.photo.module.main.ResourceIds.photo_activity_gallery);
            sKeys.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                , 248), app.photo.module.main.ResourceIds.photo_activity_result_picture);
            sKeys.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                , 248), app.photo.module.main.ResourceIds.photo_fragment_camera_preview);
            sKeys.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                , 231), app.photo.module.main.ResourceIds.photo_fragment_model_picture);
            sKeys.put(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]    { }
                , 209), app.photo.module.main.ResourceIds.photo_fragment_photo);
            sKeys.put(app.codec.base64.Base64Decoder.decodeWithKey(new byte[]    { }
                , 99), app.photo.module.main.ResourceIds.photo_magic_dialog_loading_result);
        }
    }
}
