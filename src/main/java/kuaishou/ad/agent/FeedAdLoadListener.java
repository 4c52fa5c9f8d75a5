/*
 * Turns a Kuaishou feed-ad load result into native data for an ADParam. The first ad's view is
 * built with the application context and stored in the AdConfig given at construction, which
 * serves as the NativeData. That object also gets a FeedNativeRegisterListener before it is
 * reported as loaded. An interaction listener then forwards clicks and shows, and a dislike closes
 * the position's native ads.
 */
package kuaishou.ad.agent;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import ad.mixbanner.AdConfig;
import app.ad.manager.NativeAdManager;
import app.util.text.TextHelpers;
import app.common.base.core.util.log.AdLog;

import java.util.List;

public class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final ADParam adParam;
    /**
     * Used as the NativeData filled on each successful load; the same object is mutated rather
     * than copied.
     */
    public final AdConfig nativeHolder;

    public FeedAdLoadListener(ADParam param, AdConfig pendingAd) {
        adParam = param;
        nativeHolder = pendingAd;
    }

    @Override
    public void onError(int code, String msg) {
        // Logs the message, then records the code, converted to a string, as a load failure.
        TextHelpers.logTextPair("loadyuan  onError", msg, KuaiShouAdapter.TAG);
        adParam.setStatusLoadFail(code + "", msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> adList) {
        AdLog.logInfo(KuaiShouAdapter.TAG, "loadyuan  onFeedAdLoad");
        // A null list and an empty list both fail the load with the same message.
        if (null == adList || adList.isEmpty()) {
            adParam.setStatusLoadFail("", "feed ad list is empty");
            return;
        }
        // Only the first feed ad is used.
        KsFeedAd ksFeedAd = adList.get(0);
        View adView = ksFeedAd.getFeedView(NativeAdManager.getInstance2().application);
        // This assignment compiles only because AdConfig is a NativeData type; mediaView is
        // overwritten with the new ad view.
        final NativeData nativeData = this.nativeHolder;
        nativeData.mediaView = adView;
        nativeData.mRegisterListener = new FeedNativeRegisterListener();
        // Success is reported before the interaction listener is attached on the next line.
        adParam.setNativeDataLoadSuccess(nativeData);
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                adParam.onClicked();
                AdLog.logInfo(KuaiShouAdapter.TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                adParam.onADShow();
            }

            @Override
            public void onDislikeClicked() {
                AdLog.logInfo(KuaiShouAdapter.TAG, "onDislikeClicked");

                // The dislike counts as a successful open only when the open type is "plaque"; the
                // position's native ads are closed either way.
                if (adParam.getOpenType().equals("plaque")) {
                    adParam.openSuccess();
                }
                NativeAdManager.getInstance2().closeNativeYuans(adParam.getPositionName());
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                AdLog.logInfo(KuaiShouAdapter.TAG, "onDownloadTipsDialogDismiss");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                AdLog.logInfo(KuaiShouAdapter.TAG, "onDownloadTipsDialogShow");
            }
        });
    }

}
