/*
 * Keeps a process-wide registry of ad parameters, platform adapters and loaded native data, and
 * turns open and close requests into views placed on overlay layers of the current activity. A
 * request arrives as JSON through OpenAdForJson or parseAdParam, is matched by its numeric "id" to
 * a registered ADParam, and openAD dispatches on type and open type. The outcomes are "yuans"
 * dialogs in openedViews, "msg" messages laid out by substyle in NativeAdRegistry, banners,
 * plaques, splash feeds and icons in activeViews, or a hand-off to the adapter named by the
 * platform. getAdLayout lazily adds the layers to each activity and caches them, and addAdView
 * fills them. closeAD2 undoes an open by releasing the tracked view or calling the adapter.
 * Successful opens, and the no-platform failure, remove the id's loaded native data, so a fresh
 * load is needed before the next open.
 */
package app.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.qq.e.base.IInApp;
import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.BaseAdapter;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.ad.nat.NativeMsgView;
import com.vimedia.ad.nat.RatioFrameLayout;
import com.vimedia.core.kinetic.jni.ADNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.mixbanner.BottomCloseListener;
import ad.mixbanner.FeedApi;
import ad.mixbanner.FullscreenCloseListener;
import ad.mixbanner.ImgCleanFragment;
import ad.mixbanner.MixNativeBannerView;
import ad.mixbanner.MsgCloseListener;
import ad.mixbanner.NativeAdCloseListener;
import ad.mixbanner.AdConfig;
import ad.mixbanner.NativeAdRegistry;
import ad.mixbanner.NativeAdView;
import ad.mixbanner.NativeBannerView2;
import ad.mixbanner.NativeCloseListener;
import ad.mixbanner.NativeDialogView;
import ad.mixbanner.NativeFullscreenMsgView;
import ad.mixbanner.NativeIconView;
import ad.mixbanner.NativeMsgView2;
import ad.mixbanner.NativeNewMsgView;
import ad.mixbanner.RightBottomCloseListener;

import app.base.config.SdkConfig;
import app.base.util.HandlerHolder;
import app.base.util.ScreenSize;
import app.base.util.UiThread;
import app.common.log.AdLog;
import app.registry2.Singleton;
import app.res.R;
import app.util.text.TextHelpers;
import sdk.core.CoreManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obtained through getInstance, which casts the instance kept by Singleton for this class, so all
 * callers share the maps below.
 */
public final class NativeAdManager extends Singleton {

    public static final List<String> TAGS = new ArrayList<>();

    /**
     * Outer key is the activity's hashCode as text; inner key is a layer name. Several names share
     * one layout: icon and miniVideo, banner and natBanner, msg and yuans, splash and natSplash.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layoutCache = new ConcurrentHashMap<>();//所有layout

    public Application application;

    // 广告类
    public List<BaseAdapter> adapters = new ArrayList<>();
    // 广告参数类
    public ConcurrentHashMap<Integer, ADParam> adParams = new ConcurrentHashMap<Integer, ADParam>();
    // 广告数据类
    public SparseArray<NativeData> nativeDataArray = new SparseArray<>();
    /**
     * Views opened for banner, plaque, splash and icon requests, keyed by ad id; their close
     * listeners and closeAD2 remove the entries.
     */
    public SparseArray<NativeAdView> activeViews = new SparseArray<>();//使用中的views

    /**
     * Stays -1 until getAdLayout first builds an activity's layers; it then holds either half the
     * longer screen side in pixels or MATCH_PARENT.
     */
    public int bannerWidth = -1;

    public boolean enabled = true;

    public static NativeAdManager getInstance() {
        return (NativeAdManager) Singleton.getInstance(NativeAdManager.class);
    }

    // The name under which NativeMsgView2 asks for the manager.
    public static NativeAdManager getInstance2() {
        return getInstance();
    }

    {
        new Handler(Looper.getMainLooper());//主线程中
    }

    public NativeAdManager() {
    }

    /**
     * Looks the data up by the param's id without removing it. When data is found, the caller's
     * param is passed to b on the data's own mADParam before the data is returned. An unknown id
     * returns null silently, while a null param logs and returns null.
     */
    public NativeData getNativeData(ADParam param) {
        if (param != null) {
            AdLog.logDebug("ad-manager", "get id:" + param.getId() + ",name:" + param.getType());
            AdLog.logDebug("ad-manager", "nativeDataArray:" + nativeDataArray.toString());
            NativeData data = nativeDataArray.get(param.getId());
            if (data != null) {
                data.mADParam.b(param);
            }
            return data;
        }
        AdLog.logInfo("ad-manager", "getNativeData error1 :  param is null");
        return null;
    }

    /**
     * Prefers the activity known to CoreManager and falls back to ADManager's; both may be absent,
     * so callers must allow null.
     */
    public Activity getCurrentActivity() {
        Activity activity = CoreManager.getInstance4().getActivity();
        if (activity == null) {
            activity = ADManager.getInstance().getActivity();
        }
        return activity;
    }

    /**
     * Returns the overlay layer for a name, creating it if needed, or null when there is no
     * activity or when "banner" is asked for on an activity that is not an IInApp. Any name
     * outside the eight standard ones gets its own full-screen layer, added on first request and
     * cached. Layers are added to the view hierarchy, so this runs on the main thread, as the
     * UiThread.post callers do.
     */
    public FrameLayout getAdLayout(String name) {
        Activity activity = getCurrentActivity();
        if (activity == null) return null;
        if (name.equals("banner")) {//banner广告必须用IInApp的Activity
            if (!(activity instanceof IInApp)) {
                return null;
            }
        }
        // A new activity instance has a new hash, so it gets its own fresh set of layers; the
        // entries of destroyed activities are dropped from the cache.
        String key = "" + activity.hashCode();
        // Removing from a ConcurrentHashMap while iterating its entry set is allowed, so stale
        // activities are purged in the same pass. Only the "icon" layer's context is checked, and
        // it stands for the whole entry.
        for (Map.Entry<String, HashMap<String, FrameLayout>> entry : layoutCache.entrySet()) {
            FrameLayout anyLayout = entry.getValue().get("icon");
            if (anyLayout != null && anyLayout.getContext() instanceof Activity && ((Activity) anyLayout.getContext()).isDestroyed()) {
                layoutCache.remove(entry.getKey());
            }
        }
        HashMap<String, FrameLayout> views = layoutCache.get(key);
        if (views != null) {
            // A cached activity without this name falls through to the custom-layer creation at
            // the end.
            if (views.containsKey(name)) {
                return views.get(name);
            }
        } else {
            views = new HashMap<>();
            //创建图标层
            FrameLayout iconLayout = new FrameLayout(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(iconLayout, params);
            views.put("icon", iconLayout);
            views.put("miniVideo", iconLayout);
            //创建横幅层
            FrameLayout bannerLayout = new FrameLayout(activity);
            WindowManager wmManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wmManager.getDefaultDisplay().getMetrics(metrics);
            int minValue = metrics.widthPixels;
            int maxValue = metrics.heightPixels;
            // After the swap, minValue holds the longer side and maxValue the shorter, whatever
            // the names say; for a 1080x2340 screen, minValue becomes 2340 and maxValue 1080.
            if (minValue < maxValue) {
                int temp = minValue;
                minValue = maxValue;
                maxValue = temp;
            }
            // A near-square screen, with short side over long side above 0.8, or adMode 0 gets a
            // banner half the long side wide. For example, 1800x2000 gives 0.9 and a 1000 px
            // banner, while 1080x2340 gives about 0.46 and a full-width banner unless adMode is 0.
            if (((float) maxValue / (float) minValue) > 0.8 || SdkConfig.getInstance().adMode == 0) {
                bannerWidth = minValue / 2;
            } else {
                bannerWidth = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            AdLog.logInfo("ad-manager", "create bannerLayout bannerW=" + bannerWidth + " -- h=" + metrics.heightPixels);
            params = new FrameLayout.LayoutParams(bannerWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(bannerLayout, params);
            views.put("banner", bannerLayout);
            views.put("natBanner", bannerLayout);
            //创建信息层
            FrameLayout msgLayout = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            activity.addContentView(msgLayout, params);
            views.put("msg", msgLayout);
            views.put("yuans", msgLayout);
            //创建欢迎层
            FrameLayout splashLayout = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            activity.addContentView(splashLayout, params);
            views.put("splash", splashLayout);
            views.put("natSplash", splashLayout);

            layoutCache.put(key, views);
            // Hit when the first request for this activity names one of the eight standard layers;
            // any other name falls through and gets its own layer.
            if (views.get(name) != null) {
                return views.get(name);
            }
        }

        // Width and height -1 are MATCH_PARENT, so each custom layer covers the whole content
        // area.
        FrameLayout layout = new FrameLayout(activity);
        activity.addContentView(layout, new FrameLayout.LayoutParams(-1, -1));
        views.put(name, layout);
        layoutCache.put(key, views);
        return layout;
    }

    /**
     * Set to 1 by showBanner and 0 by hideBanner before their posted work runs.
     */
    public int bannerVisible = 1;

    /**
     * A missing or unregistered id does nothing. Otherwise the whole JSON map is applied to the
     * registered param through a, and openAD is posted to the UI thread with a new
     * CloseDialogFragment as its holder; the lock covers only the posting.
     */
    public void OpenAdForJson(String jsonPosition) {
        final HashMap<String, String> params = parseParams(jsonPosition);
        ADParam adParam = findAdParam(params, true);
        if (adParam != null) {
            adParam.a(params);
            synchronized (this) {
                UiThread.post(new Runnable() {
                    @Override
                    public void run() {
                        openAD(adParam, new CloseDialogFragment(NativeAdManager.this, adParam));
                    }
                });
            }
        }
    }

    /**
     * Works on the registered ADParam with the caller's id, not on the caller's object, and
     * returns false when that id was never registered. Once a branch has native data or an adapter
     * it returns true, even where a message substyle reports openFail and breaks out of the
     * switch.
     */
    public boolean openAD(ADParam param, ActivityHolder holder) {
        ADParam item = getAdParam(param.getId());
        if (item == null) {
            return false;
        }
        HashMap<String, String> params = item.getParams();
        // Only non-banner requests log their full parameter map.
        if (!param.getOpenType().equals("banner")) {
            AdLog.logMap(params);
        }
        item.a(param);
        final String id = item.getPlatformName();
        // 判断广告数量，释放多余已关闭的广告
        if (adParams.size() > 30) {
            releaseClosedAds();
        }
        AdLog.logInfo("ad-manager", "SDKManager openAD  param = " + item);
        // Plaque and video opens also post an AdRewardDialogFragment on the shared handler, to run
        // 2000 ms later.
        if (item.getOpenType().equals("plaque") || item.getOpenType().equals("video")) {
            HandlerHolder.handler.postDelayed(new AdRewardDialogFragment(this), 2000L);
        }
        // A "yuans" ad is shown as a NativeDialogView tracked in openedViews under the caller's
        // param, and its close listener drops it again by position name.
        if (item.getType().equalsIgnoreCase("yuans")) {
            NativeData nativeData = getNativeData(item);
            if (nativeData == null) {
                AdLog.logDebug("SDKManager", "--原生广告打开失败--");
                return false;
            } else {
                Activity context = getCurrentActivity();
                NativeDialogView adview;
                adview = new NativeDialogView(context, (AdConfig) nativeData);
                adview.setOnCloseListener(() -> removeViewByPosition(param.getPositionName()));
                // The caller's param gets subStyle -1 before it is bound, so the dialog does not
                // see a substyle the caller may have set.
                param.setValue("subStyle", "-1");
                param.onSelfShow();
                item.setStatusOpening();
                // The holder receives the shown view; when the caller gives none, a
                // CloseDialogFragment for this manager is made.
                adview.bindAd(param, holder == null ? new CloseDialogFragment(this, param) : holder);
                openedViews.put(param, adview);
                nativeDataArray.remove(item.getId());
                return true;
            }
        } else if (item.getOpenType().equalsIgnoreCase("msg")) {
            // Message ads are rendered here from the param's width, height, x and y, and the views
            // are kept in NativeAdRegistry.adViews under the data's own ADParam.
            final String positionName = item.getPositionName();
            NativeData nativeData = getNativeData(item);
            // 同一位置已有广告在展示时，先关闭
            if (ADNative.isAdOpen(positionName) && nativeData != null) {
                final NativeAdRegistry nativeAdRegistry = NativeAdRegistry.getInstance();
                nativeAdRegistry.closeByPosition(positionName);
                ADManager.getInstance().closeAD(positionName);
            }
            if (nativeData == null) {
                AdLog.logDebug("SDKManager", "--原生广告打开失败--");
                return false;
            } else {
                param.onSelfShow();
                NativeAdRegistry mNativeAdRegistry = NativeAdRegistry.getInstance();
                // Integer.parseInt throws if any of these four values is absent or not a number,
                // so callers must always send them.
                int mWidth = Integer.parseInt(param.getValue("width"));
                int mHeight = Integer.parseInt(param.getValue("height"));
                int x = Integer.parseInt(param.getValue("x"));
                int y = Integer.parseInt(param.getValue("y"));
                // 未指定高度时按16:9计算
                if (mHeight == 0) {
                    mHeight = mWidth * 9 / 16;
                }
                ADParam msgParam = nativeData.mADParam;
                msgParam.getParams();
                // "model" rendering ignores the substyle and always builds a NativeDialogView.
                if (nativeData.renderType.equals("model")) {
                    TextHelpers.logWithPair(TextHelpers.builderOf("openNativeMsgWithModel:width=",
                            mWidth, ",height=", mHeight, ",x="), x, ",y=", y, "AdNativeRend");
                    if (nativeData.renderType.equals("model")) {
                        if (mNativeAdRegistry.adViews.get(nativeData.mADParam) != null) {
                            AdLog.removeView(mNativeAdRegistry.adViews.get(nativeData.mADParam));
                        }
                        Application app = getInstance().application;
                        ScreenSize screenSize = UiThread.getScreenSize(getInstance().getCurrentActivity());
                        int screenHeight = screenSize.height;
                        // When the view would run past the bottom, it becomes a square that fits
                        // and is centred. For example, on 1080x2340 with y 2000 and width 600,
                        // 2600 > 2340 gives width and height 340 and x = (1080 - 340) / 2 = 370.
                        if (y + mWidth > screenHeight) {
                            mWidth = screenHeight - y;
                            x = (screenSize.width - mWidth) / 2;
                            mHeight = mWidth;
                        }
                        // Built with the Application as context rather than the current activity.
                        NativeDialogView modelView = new NativeDialogView(app, (AdConfig) nativeData);
                        modelView.setOnCloseListener(new NativeAdCloseListener(mNativeAdRegistry, nativeData));
                        modelView.bindAd(nativeData.mADParam, null);
                        TextHelpers.logWithInt(new StringBuilder()
                                .append("openNativeMsgWithModel2:width=").append(mWidth).append(",height=")
                                .append(mHeight).append(",x=").append(x).append(",y=").append(y)
                                .append(",windowWith=").append(screenSize.width).append(",windowHeight="), screenSize.height,
                                "AdNativeRend");
                        // Replaces the registry entry whose old view was removed just above, so at
                        // most one view per data param stays registered.
                        mNativeAdRegistry.adViews.put(nativeData.mADParam, modelView);
                    } else {
                        Log.i("AdNativeRend", "openNativeMsgWithModel openFail " + nativeData.mADParam.getParams().toString());
                        nativeData.mADParam.openFail("", "openNativeMsgWithModel open fail");
                    }
                } else {
                    // The substyle of the data's own param picks the layout: 1 full screen, 2 main
                    // picture, 3 right bottom, 4 to 6 the newer message view, and anything else
                    // the bottom message.
                    switch (msgParam.getSubstyle()) {
                        case 1: {
                            TextHelpers.logWithPair(TextHelpers.builderOf("openMsgWithBottomButton:width=",
                                    mWidth, ",height=", mHeight, ",x="), x, ",y=", y, "AdNativeRend");
                            if (mNativeAdRegistry.adViews.get(nativeData.mADParam) != null) {
                                AdLog.removeView(mNativeAdRegistry.adViews.get(nativeData.mADParam));
                            }
                            // The open fails only when every image source is missing: no
                            // bigBitmap, no image list entries, a null o0OoO00o() and an empty
                            // icon URL.
                            if (nativeData.bigBitmap == null) {
                                List<String> imageList = nativeData.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && nativeData.o0OoO00o() == null
                                        && TextUtils.isEmpty(nativeData.mIconUrl)) {
                                    nativeData.mADParam.openFail("", "Bitmap is null");
                                    break;
                                }
                            }
                            Activity activity = getInstance().getCurrentActivity();
                            NativeFullscreenMsgView fullscreenView = new NativeFullscreenMsgView(activity, (AdConfig) nativeData);
                            fullscreenView.setOnCloseListener(new FullscreenCloseListener(mNativeAdRegistry, nativeData));
                            // The fixed view id lets this full-screen message be found in the
                            // hierarchy by id.
                            fullscreenView.setId(R.id.dn_id_msg_FullScreen);
                            fullscreenView.bindAd(nativeData.mADParam, null);
                            mNativeAdRegistry.adViews.put(nativeData.mADParam, fullscreenView);
                            break;
                        }
                        case 2: {
                            TextHelpers.logWithPair(TextHelpers.builderOf("openNativeMsgWithMainPicture:width=",
                                    mWidth, ",height=", mHeight, ",x="), x, ",y=", y, "AdNativeRend");
                            if (nativeData.bigBitmap == null) {
                                List<String> imageList = nativeData.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && nativeData.o0OoO00o() == null
                                        && !nativeData.renderType.equals("model") && TextUtils.isEmpty(nativeData.mIconUrl)) {
                                    Log.i("AdNativeRend", "openNativeMsgWithMainPicture openFail " + nativeData.mADParam.getParams().toString());
                                    nativeData.mADParam.openFail("", "Not bitmap");
                                    break;
                                }
                            }
                            if (mNativeAdRegistry.adViews.get(nativeData.mADParam) != null) {
                                AdLog.removeView(mNativeAdRegistry.adViews.get(nativeData.mADParam));
                            }
                            ScreenSize screenSize = UiThread.getScreenSize(getInstance().getCurrentActivity());
                            int screenHeight = screenSize.height;
                            // When the view would pass the bottom, width becomes the remaining
                            // height times 16/9 and is recentred; height is left as is. For
                            // example, with screen height 2340, y 2000 and width 800: (2340 -
                            // 2000) * 1.7777778 gives 604, and on a 1080-wide screen x = (1080 -
                            // 604) / 2 = 238. A y beyond the screen fails with code -19.
                            if (y + mWidth > screenHeight && y <= screenHeight) {
                                mWidth = (int) ((screenHeight - y) * 1.7777778F);
                                x = (screenSize.width - mWidth) / 2;
                            } else if (y > screenHeight) {
                                nativeData.mADParam.openFail("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                                break;
                            }
                            StringBuilder builder = TextHelpers.builderOf("openMsgWithBottomButton2:width=",
                                    mWidth, ",height=", mHeight, ",x=");
                            TextHelpers.appendPair(builder, x, ",y=", y, ",windowWith=");
                            TextHelpers.logWithInt(builder.append(screenSize.width).append(",windowHeight="),
                                    screenSize.height, "AdNativeRend");
                            // Records the possibly adjusted geometry in the map returned by the
                            // data param's getParams before binding, so it matches what was
                            // logged.
                            HashMap<String, String> sizeParams = nativeData.mADParam.getParams();
                            sizeParams.put("width", String.valueOf(mWidth));
                            sizeParams.put("height", String.valueOf(mHeight));
                            sizeParams.put("x", String.valueOf(x));
                            sizeParams.put("y", String.valueOf(y));
                            Activity activity = getInstance().getCurrentActivity();
                            NativeMsgView2 pictureView = new NativeMsgView2(activity, (AdConfig) nativeData);
                            pictureView.setOnCloseListener(new MsgCloseListener(mNativeAdRegistry, nativeData));
                            pictureView.bindAd(nativeData.mADParam, null);
                            mNativeAdRegistry.adViews.put(nativeData.mADParam, pictureView);
                            TextHelpers.logWithId(nativeData.mADParam,
                                    new StringBuilder().append("openNativeMsgWithMainPicture success  id is "), "AdNativeRend");
                            break;
                        }
                        case 3: {
                            TextHelpers.logWithPair(TextHelpers.builderOf("openMsgWithBottomButton:width=",
                                    mWidth, ",height=", mHeight, ",x="), x, ",y=", y, "AdNativeRend");
                            if (mNativeAdRegistry.adViews.get(nativeData.mADParam) != null) {
                                AdLog.removeView(mNativeAdRegistry.adViews.get(nativeData.mADParam));
                            }
                            if (nativeData.bigBitmap == null) {
                                List<String> imageList = nativeData.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && nativeData.o0OoO00o() == null
                                        && TextUtils.isEmpty(nativeData.mIconUrl)) {
                                    nativeData.mADParam.openFail("", "Bitmap is null");
                                    break;
                                }
                            }
                            Activity activity = getInstance().getCurrentActivity();
                            int msgStyle = NativeMsgView.oO0o0O0o;
                            NativeMsgView msgView = new NativeMsgView(activity, 1, (AdConfig) nativeData);
                            ScreenSize screenSize = UiThread.getScreenSize(getInstance().getCurrentActivity());
                            int screenHeight = screenSize.height;
                            // Same fit as the main-picture case but with a 4:3 factor; for
                            // example, (2340 - 2000) * 1.3333334 gives 453.
                            if (y + mWidth > screenHeight && y <= screenHeight) {
                                mWidth = (int) ((screenHeight - y) * 1.3333334F);
                                x = (screenSize.width - mWidth) / 2;
                            } else if (y > screenHeight) {
                                nativeData.mADParam.openFail("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                                break;
                            }
                            StringBuilder builder = TextHelpers.builderOf("openMsgWithBottomButton2:width=",
                                    mWidth, ",height=", mHeight, ",x=");
                            TextHelpers.appendPair(builder, x, ",y=", y, ",windowWith=");
                            TextHelpers.logWithInt(builder.append(screenSize.width).append(",windowHeight="),
                                    screenSize.height, "AdNativeRend");
                            HashMap<String, String> sizeParams = nativeData.mADParam.getParams();
                            sizeParams.put("width", String.valueOf(mWidth));
                            sizeParams.put("height", String.valueOf(mHeight));
                            sizeParams.put("x", String.valueOf(x));
                            sizeParams.put("y", String.valueOf(y));
                            // The defStyleAttr value 1 matches the style 1 passed to this
                            // NativeMsgView's constructor; the bottom variant uses 0 for both.
                            sizeParams.put("defStyleAttr", String.valueOf(1));
                            msgView.setOnCloseListener(new RightBottomCloseListener(mNativeAdRegistry, nativeData));
                            msgView.setId(R.id.dn_id_msg_RightBottom);
                            msgView.o0OoO00o(nativeData.mADParam, null);
                            mNativeAdRegistry.adViews.put(nativeData.mADParam, msgView);
                            break;
                        }
                        case 4:
                        case 5:
                        // Substyles 4, 5 and 6 share one view, which gets the fitted geometry
                        // directly through openAt instead of a holder.
                        case 6: {
                            TextHelpers.logWithPair(TextHelpers.builderOf("openNewMsg:width=",
                                    mWidth, ",height=", mHeight, ",x="), x, ",y=", y, "AdNativeRend");
                            if (nativeData.bigBitmap == null) {
                                List<String> imageList = nativeData.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && nativeData.o0OoO00o() == null
                                        && !nativeData.renderType.equals("model") && TextUtils.isEmpty(nativeData.mIconUrl)) {
                                    Log.i("AdNativeRend", "openNewMsg openFail " + nativeData.mADParam.getParams().toString());
                                    nativeData.mADParam.openFail("", "Not bitmap");
                                    break;
                                }
                            }
                            if (mNativeAdRegistry.adViews.get(nativeData.mADParam) != null) {
                                AdLog.removeView(mNativeAdRegistry.adViews.get(nativeData.mADParam));
                            }
                            ScreenSize screenSize = UiThread.getScreenSize(getInstance().getCurrentActivity());
                            int screenHeight = screenSize.height;
                            // Fits the same way as the model path: width shrinks to the space left
                            // below y and the view is recentred, and a y beyond the screen fails
                            // with code -19.
                            if (y + mWidth > screenHeight && y <= screenHeight) {
                                mWidth = screenHeight - y;
                                x = (screenSize.width - mWidth) / 2;
                            } else if (y > screenHeight) {
                                nativeData.mADParam.openFail("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                                break;
                            }
                            StringBuilder builder = TextHelpers.builderOf("openMsgWithBottomButton2:width=",
                                    mWidth, ",height=", mHeight, ",x=");
                            TextHelpers.appendPair(builder, x, ",y=", y, ",windowWith=");
                            TextHelpers.logWithInt(builder.append(screenSize.width).append(",windowHeight="),
                                    screenSize.height, "AdNativeRend");
                            HashMap<String, String> sizeParams = nativeData.mADParam.getParams();
                            sizeParams.put("width", String.valueOf(mWidth));
                            sizeParams.put("height", String.valueOf(mHeight));
                            sizeParams.put("x", String.valueOf(x));
                            sizeParams.put("y", String.valueOf(y));
                            // Takes the activity from CoreManager only, without the ADManager
                            // fallback that getCurrentActivity has.
                            Activity activity = CoreManager.getInstance4().getActivity();
                            NativeNewMsgView newMsgView = new NativeNewMsgView(activity, (AdConfig) nativeData);
                            newMsgView.setOnCloseListener(new NativeCloseListener(mNativeAdRegistry, nativeData));
                            newMsgView.openAt(nativeData.mADParam, mWidth, mHeight, x, y);
                            mNativeAdRegistry.adViews.put(nativeData.mADParam, newMsgView);
                            TextHelpers.logWithId(nativeData.mADParam,
                                    new StringBuilder().append("openNewMsg success  id is "), "AdNativeRend");
                            break;
                        }
                        default: {
                            TextHelpers.logWithPair(TextHelpers.builderOf("openMsgWithBottomButton:width=",
                                    mWidth, ",height=", mHeight, ",x="), x, ",y=", y, "AdNativeRend");
                            if (mNativeAdRegistry.adViews.get(nativeData.mADParam) != null) {
                                AdLog.removeView(mNativeAdRegistry.adViews.get(nativeData.mADParam));
                            }
                            if (nativeData.bigBitmap == null) {
                                List<String> imageList = nativeData.mImageList;
                                if ((imageList == null || imageList.size() <= 0) && nativeData.o0OoO00o() == null
                                        && TextUtils.isEmpty(nativeData.mIconUrl)) {
                                    nativeData.mADParam.openFail("", "Bitmap is null");
                                    break;
                                }
                            }
                            Activity activity = getInstance().getCurrentActivity();
                            NativeMsgView msgView = new NativeMsgView(activity, 0, (AdConfig) nativeData);
                            ScreenSize screenSize = UiThread.getScreenSize(getInstance().getCurrentActivity());
                            int screenHeight = screenSize.height;
                            // Same fitting as substyles 4 to 6: width is capped at the height left
                            // below y, and x recentres it.
                            if (y + mWidth > screenHeight && y <= screenHeight) {
                                mWidth = screenHeight - y;
                                x = (screenSize.width - mWidth) / 2;
                            } else if (y > screenHeight) {
                                nativeData.mADParam.openFail("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                                break;
                            }
                            StringBuilder builder = TextHelpers.builderOf("openMsgWithBottomButton2:width=",
                                    mWidth, ",height=", mHeight, ",x=");
                            TextHelpers.appendPair(builder, x, ",y=", y, ",windowWith=");
                            TextHelpers.logWithInt(builder.append(screenSize.width).append(",windowHeight="),
                                    screenSize.height, "AdNativeRend");
                            HashMap<String, String> sizeParams = nativeData.mADParam.getParams();
                            sizeParams.put("width", String.valueOf(mWidth));
                            sizeParams.put("height", String.valueOf(mHeight));
                            sizeParams.put("x", String.valueOf(x));
                            sizeParams.put("y", String.valueOf(y));
                            int msgStyle = NativeMsgView.oO0o0O0o;
                            sizeParams.put("defStyleAttr", String.valueOf(0));
                            msgView.setOnCloseListener(new BottomCloseListener(mNativeAdRegistry, nativeData));
                            msgView.setId(R.id.dn_id_msg_Bottom);
                            msgView.o0OoO00o(nativeData.mADParam, null);
                            mNativeAdRegistry.adViews.put(nativeData.mADParam, msgView);
                            break;
                        }
                    }
                }
                // Reached whether or not the chosen substyle opened, so the data is consumed
                // either way.
                nativeDataArray.remove(item.getId());
                return true;
            }
        } else {
            // All other requests need an adapter registered under the param's platform name;
            // without one they fall through to openFail below.
            BaseAdapter adapter = findAdapter(id);
            AdLog.logDebug("SDKManager", "openType:" + item.getOpenType() + ",type:" + item.getType());
            if (adapter != null) {
                AdLog.logDebug("SDKManager", "openAD:   getId " + item.getId());
                // Native banners reuse the view already active for this id, if any, and only build
                // a new one otherwise. Without loaded data, nothing is shown, but the common
                // return true below is still reached.
                if (item.getOpenType().equalsIgnoreCase("banner") && item.getType().equalsIgnoreCase("msg")) {
                    AdConfig nativeData = (AdConfig) getNativeData(item);
                    if (nativeData != null) {
                        item.onSelfShow();
                        item.setStatusOpening();

                        NativeAdView tempView;

                        if (activeViews.get(item.getId()) != null)
                            tempView = activeViews.get(item.getId());
                        else {
                            Activity context = getCurrentActivity();
                            AdLog.logDebug("SDKManager", "context:" + context);
                            // Substyle 5 of the data's own param selects NativeBannerView2; every
                            // other substyle gets MixNativeBannerView.
                            if (nativeData.mADParam.getSubstyle() == 5) {
                                tempView = new NativeBannerView2(context, nativeData);
                            } else {
                                tempView = new MixNativeBannerView(context, nativeData);
                            }
                            activeViews.put(item.getId(), tempView);
                        }
                        final ADParam closedParam = item;
                        // The close listener is set on every open, including reuse, and drops the
                        // id from activeViews.
                        tempView.setOnCloseListener(() -> {
                            activeViews.remove(closedParam.getId());
                        });
                        if (holder != null) {
                            tempView.bindAd(nativeData.mADParam, holder);
                        } else {
                            tempView.bindAd(nativeData.mADParam, new CloseDialogFragment(this, param));
                        }
                        nativeDataArray.remove(item.getId());
                        return true;
                    }
                } else if (TextUtils.equals(item.getType(), "msg") && TextUtils.equals(item.getOpenType(), "plaque")) {
                    // Only one plaque per id: while one is active, a new request reports openFail
                    // and releases the showing view instead of opening.
                    if (activeViews.get(item.getId()) == null) {
                        item.setStatusOpening();
                        NativeAdView tempView;
                        switch (item.getSubstyle()) {
                            case 16:
                            case 17:
                            case 18:
                                // Substyles 16 to 18 use RatioFrameLayout.o00o00o; all others use
                                // ImgCleanFragment. Both get whatever getNativeData returns, which
                                // may be null.
                                tempView = new RatioFrameLayout.o00o00o(getCurrentActivity(), (AdConfig) getNativeData(item));
                                break;
                            default:
                                tempView = new ImgCleanFragment(getCurrentActivity(), (AdConfig) getNativeData(item));
                                break;
                        }
                        final ADParam closedParam = item;
                        tempView.setOnCloseListener(() -> {
                            activeViews.remove(closedParam.getId());
                        });
                        activeViews.put(item.getId(), tempView);
                        item.onSelfShow();
                        AdLog.logTest("Test_dev", "onSelfShow -- id:" + param.getId() + " -- adparam:" + item + " -- substyle:" + item.getSubstyle());
                        tempView.bindAd(item, holder == null ? new CloseDialogFragment(NativeAdManager.this, param) : holder);
                    } else {
                        // param and item share the same id, because item was looked up by param's
                        // id.
                        NativeAdView nativeView = activeViews.get(param.getId());
                        item.openFail("", "NewNativePlaqueView is showing");
                        nativeView.release();
                        AdLog.logInfo("ad-manager", "NewNativePlaqueView is showing");
                    }
                } else if (getNativeData(param) != null && ((TextUtils.equals(item.getOpenType(), "splash") && TextUtils.equals(item.getType(), "msg")) || TextUtils.equals("natSplash", item.getType()))) {
                    item.setStatusOpening();
                    FeedApi feedView;
                    Activity activity1 = CoreManager.getInstance4().getActivity();
                    AdConfig nativeData = (AdConfig) getNativeData(param);
                    feedView = new FeedApi(activity1, nativeData);
                    feedView.setOnCloseListener(() -> activeViews.remove(param.getId()));
                    holder = holder == null ? new CloseDialogFragment(NativeAdManager.this, param) : holder;
                    item.onSelfShow();
                    activeViews.put(param.getId(), feedView);
                    feedView.bindAd(item, holder);
                } else if (TextUtils.equals(item.getOpenType(), "icon") && TextUtils.equals(item.getType(), "msg")) {
                    item.setStatusOpening();
                    Activity iconActivity = CoreManager.getInstance4().getActivity();
                    AdConfig nativeData = (AdConfig) getNativeData(param);
                    NativeIconView nativeIconView = new NativeIconView(iconActivity, nativeData);
                    holder = holder == null ? new CloseDialogFragment(this, param) : holder;
                    item.onSelfShow();
                    activeViews.put(param.getId(), nativeIconView);
                    //判断有无合法的ADParam
                    ADParam leagalAdParam = nativeIconView.adParam;
                    // The icon is only shown, reported and handed to the holder when the view
                    // ended up with an adParam; without one it stays in activeViews unshown.
                    if (leagalAdParam != null) {
                        leagalAdParam.onADShow();
                        nativeIconView.adParam.openSuccess();
                        //通知广告页面该广告已显示
                        holder.addADView(nativeIconView, "icon");
                        ArrayList<View> clickViews = new ArrayList<>();
                        clickViews.add(nativeIconView);
                        NativeData iconData = nativeIconView.nativeData;
                        ViewGroup.LayoutParams layoutParams = nativeIconView.getLayoutParams();
                        // Passes the icon view, the list of clickable views and its FrameLayout
                        // params to the icon data's oOoOo0O0.
                        iconData.oOoOo0O0(nativeIconView, clickViews, (FrameLayout.LayoutParams) layoutParams);
                        AdLog.logInfo("NativeIconView", "iconView showed");
                    }
                } else {
                    // For any other type, the adapter does the rendering, and a default
                    // CloseDialogFragment stands in when the caller gave no holder.
                    item.onSelfShow();
                    item.setStatusOpening();
                    if (holder != null) {
                        adapter.openAD(item, holder);
                    } else {
                        adapter.openAD(item, new CloseDialogFragment(NativeAdManager.this, param));
                    }
                }
                nativeDataArray.remove(item.getId());
                return true;
            }

        }
        // Only reached when no adapter matches the platform name, since every other branch has
        // already returned.
        item.openFail("", "not find this platform : " + id);
        AdLog.logInfo("ad-manager", "openAD  not find this platform : " + id);
        nativeDataArray.remove(item.getId());
        return false;
    }

    /**
     * A plain HashMap keyed by param; lookups go by position name through removeViewByPosition,
     * not by key.
     */
    public Map<ADParam, NativeAdView> openedViews = new HashMap<>();

    /**
     * Empty or null text gives null. Otherwise it behaves as OpenAdForJson's lookup: the parsed
     * map is applied to the registered param when it has more than five keys.
     */
    public ADParam parseAdParam(String params) {
        if (TextUtils.isEmpty(params))
            return null;
        return findAdParam(parseParams(params), true);
    }

    /**
     * 释放所有已经关闭了或加载失败的广告
     */
    public void releaseClosedAds() {
        // Holds the manager's lock, which OpenAdForJson also takes when it posts. Removal through
        // the key-set iterator deletes the mapping from adParams after its param is destroyed.
        synchronized (this) {
            Iterator<Integer> iterator = adParams.keySet().iterator();
            while (iterator.hasNext()) {
                Integer key = iterator.next();
                ADParam entryValue = adParams.get(key);
                if (entryValue != null) {
                    if (entryValue.getStatus() == ADParam.ADItemStaus_Closed || entryValue.getStatus() == ADParam.ADItemStaus_LoadFail) {
                        entryValue.destory();
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Closes the first "yuans" dialog found at the position; when none is tracked, nothing
     * happens.
     */
    public void closeNativeYuans(String positionName) {

        Log.i("SHLog", "yuansMap.size = " + openedViews.size());
        NativeAdView nativeYuans = removeViewByPosition(positionName);
        if (nativeYuans != null) {
            nativeYuans.release();
        }
    }

    /**
     * Returns null when the map is null, has no "id", or names an unregistered id, and
     * Integer.parseInt throws on a non-numeric id. Only maps with more than five entries are
     * applied to the found param through a. For example, {"id":"3"} is just a lookup, so a bare id
     * never touches the stored values.
     */
    public final ADParam findAdParam(HashMap<String, String> map, boolean mapToItem) {
        if (map == null) return null;
        final String sId = map.get("id");
        if (sId == null) {
            return null;
        }
        final int id = Integer.parseInt(sId);
        final ADParam item = adParams.get(id);
        if (mapToItem && item != null) {
            if (map.size() > 5) {
                item.a(map);
            }
        }
        return item;
    }

    /**
     * Negative ids return null without consulting the map.
     */
    public ADParam getAdParam(int id) {
        if (id < 0) {
            return null;
        }
        return adParams.get(id);
    }


    /**
     * Silently does nothing when getAdLayout gives null, for example a banner on an activity that
     * is not an IInApp.
     */
    public void addAdView(View adView, String name) {
        FrameLayout parent = getAdLayout(name);//获取当前activity的最顶层的view
        if (parent != null) {
            // Icon and miniVideo views stack in their shared layer; every other layer holds one ad
            // at a time, so it is cleared first.
            if (!"icon".equals(name) && !"miniVideo".equals(name)) {
                parent.removeAllViews();
            }
            if ("banner".equals(name) || "natBanner".equals(name)) {
                try {
                    // A view whose params are not FrameLayout params throws ClassCastException
                    // here; the catch logs it and the view is added with its existing params.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
                    if (params == null) {
                        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    }
                    params.gravity = Gravity.CENTER;
                    adView.setLayoutParams(params);
                } catch (Exception e) {
                    AdLog.logDebug("为什么", e.getMessage());
                }
            } else if ("splash".equals(name) || "natSplash".equals(name)) {
                // The click listener consumes taps on the splash view so they do not reach the
                // content below.
                adView.setOnClickListener(new SplashClickListener());//拦截点击事件
            }

            // A view that already has a parent cannot be added to a second one, so its parent
            // container is added instead.
            parent.addView(adView.getParent() != null ? (View) adView.getParent() : adView);
        }
    }

    /**
     * 从MAP中移除并返回该位置的第一个视图
     */
    public final NativeAdView removeViewByPosition(String position) {
        // With several dialogs at one position, the one returned depends on HashMap iteration
        // order.
        Iterator<Map.Entry<ADParam, NativeAdView>> iterator = openedViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ADParam, NativeAdView> entry = iterator.next();
            ADParam key = entry.getKey();
            if (key != null) {
                if (TextUtils.equals(key.getPositionName(), position)) {
                    Log.i("SHLog", "adParam.getId() = " + key.getId());
                    NativeAdView value = entry.getValue();
                    iterator.remove();
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Always closes the registry view at the position first; msg ads with an active view are then
     * released and return early without calling the adapter.
     */
    // The name under which FeedBannerAdListener closes its ad.
    public void closeAd(ADParam param) {
        closeAD2(param);
    }

    /**
     * An unregistered id does nothing. Otherwise the caller's param is applied to the registered
     * item, and the NativeAdRegistry view at the position is closed before any type-specific step.
     */
    public void closeAD2(ADParam param) {
        AdLog.logInfo("ad-manager", "closeAD   adParam = " + param);
        ADParam item = getAdParam(param.getId());
        if (item != null) {
            item.a(param);
            String id = item.getPlatformName();
            BaseAdapter adapter = findAdapter(id);
            NativeAdRegistry instance = NativeAdRegistry.getInstance();

            instance.closeByPosition(param.getPositionName());

            AdLog.logInfo("ad-manager", "closeAD   platform : " + id + "  positionName = " + param.getPositionName() + " type = " + param.getType()
                    + " openType = " + param.getOpenType());
            // For "msg" ads with an active view, releasing that view is the whole close, so the
            // adapter is never called for them.
            if (item.getType().equalsIgnoreCase("msg") && item.getType().equalsIgnoreCase("msg")) {
                if (activeViews.get(item.getId()) != null) {
                    activeViews.get(item.getId()).release();
                    activeViews.remove(param.getId());
                    return;
                }
            }
            if (adapter != null) {
                // Plaque and icon messages without an active view are already gone from
                // activeViews, so both lookups find nothing and neither the adapter nor a view is
                // involved.
                if (TextUtils.equals(item.getType(), "msg")) {
                    if (TextUtils.equals(item.getOpenType(), "plaque")) {
                        NativeAdView nativeView = activeViews.get(item.getId());
                        if (nativeView != null) {
                            nativeView.release();
                        }
                    } else if (TextUtils.equals(item.getOpenType(), "icon")) {
                        NativeAdView adView = activeViews.get(item.getId());
                        if (adView != null) {
                            adView.release();
                        }
                    }
                } else if (TextUtils.equals(item.getType(), "yuans")) {
                    closeNativeYuans(param.getPositionName());
                } else if (!TextUtils.equals(item.getType(), "natSplash")) {
                    adapter.closeAD(item);
                } else {
                    NativeAdView view = activeViews.get(item.getId());
                    if (view != null) {
                        view.release();
                    }
                }
            } else {
                TextHelpers.logConcat("closeAD  not find this platform : ", id, "ad-manager");
            }
            // Runs even when no adapter was found, so the id never stays marked active after a
            // close.
            activeViews.remove(param.getId());
        }
    }

    /**
     * The param is destroyed whether or not it was registered.
     */
    public void removeAd(ADParam param) {
        final int id = param.getId();
        if (adParams.containsKey(id)) {
            adParams.remove(param.getId());
        }
        param.destory();
    }

    /**
     * The flag changes at once, but the layer is only hidden when the posted work runs. On an
     * activity that is not an IInApp, no banner layer exists and nothing is hidden.
     */
    public void hideBanner() {
        AdLog.logInfo("ad-manager", "hideBanner -- ");
        bannerVisible = 0;
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout bannerLayout = getAdLayout("banner");
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A null id matches nothing, because equalsIgnoreCase(null) is false, so the result is null.
     */
    public final BaseAdapter findAdapter(String id) {
        for (BaseAdapter adp : adapters) {
            if (adp != null && adp.getName().equalsIgnoreCase(id)) {
                return adp;
            }
        }
        return null;
    }

    /**
     * Never returns null: empty input gives an empty map, and malformed JSON is logged and also
     * gives an empty map. getString turns numbers, booleans and nested JSON into text, so every
     * value is a string.
     */
    public HashMap<String, String> parseParams(String param) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            if (!TextUtils.isEmpty(param)) {
                JSONObject jsb = new JSONObject(param);
                JSONArray arr = jsb.names();
                if (arr != null) {
                    for (int i = 0; i < arr.length(); ++i) {
                        params.put(arr.getString(i), jsb.getString(arr.getString(i)));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }


    /**
     * The banner is only made visible when both the message layer (shared with "yuans") and the
     * "plaque" layer are empty; otherwise hideBanner runs, turning the flag back to 0. The first
     * call creates the custom "plaque" layer for the activity.
     */
    public void showBanner() {
        AdLog.logInfo("ad-manager", "showBanner -- ");
        bannerVisible = 1;
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout bannerLayout = getAdLayout("yuans");
                FrameLayout bannerLayout2 = getAdLayout("plaque");
                if ((bannerLayout != null && bannerLayout.getChildCount() > 0) || (bannerLayout2 != null && bannerLayout2.getChildCount() > 0)) {
                    hideBanner();
                } else {
                    bannerLayout = getAdLayout("banner");
                    if (bannerLayout != null) {
                        bannerLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
