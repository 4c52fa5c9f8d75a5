/*
 * Starts a video card load: it resolves a page category, builds two ad request keys, one for the
 * card ad and one for the inner ad, and hands both to AdFactory for loading or preloading. It then
 * packs the parameters and keys into a VideoCardRequest and, when a callback is given, registers
 * that request's listener on the event bus, notifies the draw listener and asks AdManager for the
 * feed through a RequestCallback. Every read of params tolerates null, falling back to an empty
 * string, zero or a null listener.
 */
package video.card.ui;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import dp.net.http.util.HttpUtils;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import dp.sdk.core.internal.module.api.AdManager;
import dp.sdk.core.internal.module.bus.EventBus;
import app.draw.comment.AdSlotHelper;
import dp.sdk.core.internal.module.params.RequestConfig;
import dp.sdk.core.internal.module.utils.AppContextHolder;
import dp.sdk.core.internal.module.utils.Logger;
import dp.sdk.core.internal.module.utils.ScreenUtils;

/**
 * 视频卡片
 */
public final class VideoCardPresenter {

    /**
     * Set at the start of loadCards and read by the later steps, so these fields reflect the most
     * recent call.
     */
    public DPWidgetVideoCardParams params;
    public String pageType;
    public AdRequestKey cardConfig;
    public AdRequestKey innerCardConfig;

    public void loadCards(DPWidgetVideoCardParams params, IDPWidgetFactory.Callback callback, int orientation) {
        this.params = params;

        pageType = HttpUtils.getCategory(params == null ? "" : params.mScene);
        // An empty category from the scene falls back to the fixed category name.
        if (TextUtils.isEmpty(pageType)) {
            pageType = "open_sv_daoliu_card";
        }

        //加载视频卡片
        String adCodeId = this.params == null ? "" : this.params.mVideoCardAdCodeId;
        String scene = this.params == null ? "" : this.params.mScene;
        AdRequestKey cardConfig = new AdRequestKey(scene);
        cardConfig.userId = adCodeId;
        cardConfig.extras = null;
        cardConfig.scene = pageType;
        cardConfig.position = this.params == null ? 0 : this.params.hashCode();
        int cardHeight = this.params == null ? 0 : this.params.mCardHeight;
        // The computed card width goes into the orientation field and the card height into adType,
        // both in pixels.
        cardConfig.orientation = VideoCardItemType.calcCardWidth(orientation, cardHeight);
        cardConfig.adType = VideoCardItemType.calcCardHeight(orientation, cardHeight);
        this.cardConfig = cardConfig;

        AdFactory.getInstance().loadAd(2, this.cardConfig, this.params == null ? null : this.params.mAdListener);
        AdFactory.getInstance().fetchAd(this.cardConfig, 0);

        //加载内层视频广告
        String innerCardAdCodeId = this.params == null ? "" : this.params.mVideoCardInnerAdCodeId;
        String innerNativeAdCodeId = this.params == null ? "" : this.params.mVideoCardInnerNativeAdCodeId;
        int adTypeIsApp = 1;
        // 两个广告位都配置时使用原生广告位
        if (!TextUtils.isEmpty(innerCardAdCodeId) && !TextUtils.isEmpty(innerNativeAdCodeId)) {
            adTypeIsApp = 4;
            innerCardAdCodeId = innerNativeAdCodeId;
        }
        int hashCode = this.params != null ? this.params.hashCode() : 0;
        AdRequestKey innerRewardVideo = new AdRequestKey(this.params == null ? "" : this.params.mScene);
        innerRewardVideo.userId = innerCardAdCodeId;
        innerRewardVideo.extras = null;
        innerRewardVideo.position = hashCode;
        innerRewardVideo.scene = pageType;
        ScreenUtils.initScreenSize(AppContextHolder.appContext);
        // The inner width is sent in dp, unlike the card key's pixel sizes.
        innerRewardVideo.orientation = ScreenUtils.px2dp(ScreenUtils.screenWidth);
        innerRewardVideo.adType = AdSlotHelper.getAdHeight(0);
        this.innerCardConfig = innerRewardVideo;

        AdFactory.getInstance().preloadAd(adTypeIsApp, this.innerCardConfig, this.params == null ? null : this.params.mAdListener);
        VideoCardRequest loadVideoCardsRequest = new VideoCardRequest();
        loadVideoCardsRequest.params = this.params;
        loadVideoCardsRequest.adCodeId = this.params == null ? "" : this.params.mVideoCardAdCodeId;
        loadVideoCardsRequest.cardConfig = this.cardConfig;
        loadVideoCardsRequest.innerCardConfig = this.innerCardConfig;
        loadVideoCardsRequest.pageType = pageType;
        // Without a callback no feed request is made and the request's listener is not registered,
        // though the ad loads above have already been issued.
        if (callback != null) {
            EventBus.getInstance().register(loadVideoCardsRequest.eventListener);
            loadVideoCardsRequest.orientation = orientation;
            loadVideoCardsRequest.callback = callback;
            // The flag is set before requesting, so while it stays set this request sends nothing
            // again.
            if (!loadVideoCardsRequest.isLoading) {
                loadVideoCardsRequest.isLoading = true;
                if (loadVideoCardsRequest.params != null) {
                    IDPDrawListener listener = loadVideoCardsRequest.params.mListener;
                    if (listener != null) {
                        listener.onDPRequestStart(null);
                        Logger.debug("VideoCardPresenter", "onDPRequestStart", null);
                    }
                }
                // A request's first load is reported as open and any later one as refresh.
                String actionType = loadVideoCardsRequest.isFirstLoad ? "open" : "refresh";
                // Ad parameters come from the inner key, so innerCardConfig must be built before
                // this point.
                String uuText = AdFactory.getInstance().getAdParams(loadVideoCardsRequest.innerCardConfig);
                AdManager adManager = AdManager.getInstance();
                // The RequestCallback carries the request, the caller's callback, a true flag and
                // the orientation, so the feed response can reach the caller.
                RequestCallback requestCallback = new RequestCallback(loadVideoCardsRequest, callback, true, orientation);
                RequestConfig requestConfig = RequestConfig.create();
                requestConfig.action = actionType;
                requestConfig.category = loadVideoCardsRequest.pageType;
                requestConfig.adParams = uuText;
                requestConfig.scene = loadVideoCardsRequest.params == null ? "" : loadVideoCardsRequest.params.mScene;
                adManager.requestFeed(requestCallback, requestConfig, null);
            }
        } else {
            Logger.debug("VideoCardPresenter", "IDPWidgetFactory.Callback is null", null);
        }
    }
}
