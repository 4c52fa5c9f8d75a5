/*
 * Receives the result of a feed ad request and turns the first returned ad into a native banner.
 * Errors and unusable results go to adParam.openFail. A usable ad becomes an AdConfig and is drawn
 * by a NativeBannerView inside a bottom-centred FrameLayout, which is placed either in the
 * ActivityHolder or on the current activity. Picking an option in the dislike dialog closes the ad
 * through the owner, and the config is stored in owner.nativeDataArray before openSuccess.
 */
package app.ad.nativebanner;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeBannerView;
import com.vimedia.ad.nat.NativeData;

import ad.mixbanner.AdConfig;
import app.ad.manager.ActivityHolder;
import app.ad.manager.NativeAdManager;
import app.common.util.platform.view.metrics.AdLog;

import java.util.ArrayList;
import java.util.List;

public class FeedBannerAdListener implements TTAdNative.FeedAdListener {

    /**
     * owner supplies the enabled flag, closeAd and the nativeDataArray the config is kept in.
     * adContainer may be null, which switches both the dislike dialog's activity and the banner's
     * placement to NativeAdManager's current activity.
     */
    public final NativeAdManager owner;
    public final ADParam adParam;
    public final ActivityHolder adContainer;

    public FeedBannerAdListener(NativeAdManager owner, ADParam adParam, ActivityHolder adContainer) {
        this.owner = owner;
        this.adParam = adParam;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(int i, String s) {
        // The numeric error code is reported as its decimal string, together with the message.
        Log.i(HeadlineAdapter.TAG,"HeadlineMessageNativeBanner load failed.errorCode:" + i + ",errorMsg:" + s);
        adParam.openFail(String.valueOf(i), s);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // Data loaded is reported on every callback, and a null or empty list fails the open.
        adParam.onDataLoaded();
        if (list != null && !list.isEmpty()) {
            // Only the first ad in the list is used; any others are ignored.
            TTNativeAd ad = list.get(0);
            AdConfig config = new AdConfig(NativeAdManager.getInstance().application,adParam);
            config.data = ad;
            config.mLogoBitmap = ad.getAdLogo();
            config.mTitle = ad.getTitle();
            config.mDesc = ad.getDescription();
            config.mButtonText = ad.getButtonText();
            TTImage ttImage;
            // The icon is preferred only when its image URL is non-null. Otherwise the first image
            // is used if present, and with neither the open fails before any view is built.
            if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
                ttImage = ad.getIcon();
            } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
                ttImage = ad.getImageList().get(0);
            } else {
                adParam.openFail("", "Native banner icon url is empty");
                Log.e(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner icon url is empty");
                return;
            }

            config.mIconUrl = ttImage.getImageUrl();
            // Stored in config rather than run here. When called, it binds the ad to the given
            // container and passes clickableViews as both the click and creative-click lists, so
            // either kind of tap reports adParam.onClicked.
            config.mRegisterListener = new NativeData.o0oOOo() {
                @Override
                public void o00o00o(ViewGroup nativeContainer, List<View> clickableViews, FrameLayout.LayoutParams paramsBottom) {
                    ad.registerViewForInteraction(nativeContainer, clickableViews, clickableViews,
                            new TTNativeAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, TTNativeAd ad) {
                                    Log.i(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner clicked 1");
                                    adParam.onClicked();
                                }

                                @Override
                                public void onAdCreativeClick(View view, TTNativeAd ad) {
                                    Log.i(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner clicked 1");
                                    adParam.onClicked();
                                }

                                @Override
                                public void onAdShow(TTNativeAd ad) {
                                    Log.i(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner open");
                                    adParam.onADShow();
                                }
                            });
                }
            };
            Log.d(HeadlineAdapter.TAG,"HeadlineMessageNative    ad.getButtonText()");
            // With the owner disabled the callback ends here: no view is made, and neither
            // openSuccess nor openFail is reported, only onDataLoaded.
            if (!owner.enabled) return;

            NativeBannerView nativeBannerView = new NativeBannerView(NativeAdManager.getInstance().application);
            nativeBannerView.o0oOOo(config, false,false);
            // The dislike dialog needs an activity, taken from the holder when there is one,
            // matching the placement choice below.
            TTAdDislike dislikeDialog = ad.getDislikeDialog(adContainer != null
                    ? adContainer.getActivity() : NativeAdManager.getInstance().getCurrentActivity());
            dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    Log.i(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner dislike dialog shown");
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    // Any option picked closes this ad through the owner; cancelling leaves it
                    // shown.
                    owner.closeAd(adParam);
                }

                @Override
                public void onCancel() {
                }
            });
            // The banner's close button opens the dislike dialog
            nativeBannerView.setClickCloseListener(new CloseClickListener(dislikeDialog));
            FrameLayout adLayout = new FrameLayout(NativeAdManager.getInstance().application);

            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    AdLog.dip2px(NativeAdManager.getInstance().application, 50));

            // The same param object sizes the banner inside adLayout, sizes the layout on the
            // activity when there is no holder, and is passed to config below.
            param.gravity = Gravity.CENTER | Gravity.BOTTOM;
            adLayout.addView(nativeBannerView, param);
            if (adContainer != null) {
                adContainer.addADView(adLayout, "natBanner");
            } else {
                // 显示
                NativeAdManager.getInstance().getCurrentActivity().addContentView(adLayout, param);
            }

            List<View> clickViewList = new ArrayList<View>();
            clickViewList.add(nativeBannerView);

            // Run after the banner is attached, with the banner view as the only clickable view.
            config.oOoOo0O0(nativeBannerView, clickViewList, param);

            // The banner's native data is stored under the param id (the manager's array holds native
            // data, not views) before openSuccess is reported.
            owner.nativeDataArray.put(adParam.getId(), config);
            adParam.openSuccess();
        } else {
            adParam.openFail("", "Native banner ad list is empty");
        }
    }
}
