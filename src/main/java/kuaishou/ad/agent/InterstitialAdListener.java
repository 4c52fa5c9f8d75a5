/*
 * Forwards Kuaishou interstitial events to an ADParam and keeps the InterstitialCacheHolder's
 * adMap in step with them. The entry under the param's id is removed when the ad closes or its
 * video fails to play. Open success is reported on page dismiss, while the closed status is set in
 * onAdClosed. Start, end and skip events are only logged.
 */
package kuaishou.ad.agent;

import android.widget.Toast;

import com.kwad.sdk.api.KsInterstitialAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

import app.ad.manager.NativeAdManager;
import app.util.text.TextHelpers;
import app.common.base.core.util.log.AdLog;

public class InterstitialAdListener implements KsInterstitialAd.AdInteractionListener {
    public final ADParam adParam;
    /**
     * Cache whose adMap holds the loaded interstitial under adParam.getId().
     */
    public final InterstitialCacheHolder adCache;


    @Override
    public void onAdClosed() {
        adParam.setStatusClosed();
        // The closed status is set before the cache entry is removed.
        adCache.adMap.remove(adParam.getId());
        AdLog.logInfo(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd video closed");
    }

    @Override
    public void onVideoPlayError(int errorCode, int extraCode) {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    Full screen video play error,errorCode=" + errorCode + ",extra" + extraCode);
        // Reports the failure with the error code as the code and the extra code as the message,
        // then drops the cached ad.
        adParam.openFail(TextHelpers.concatIntStr(errorCode, ""), extraCode + "");
        adCache.adMap.remove(adParam.getId());
    }

    public InterstitialAdListener(InterstitialCacheHolder cache, ADParam param) {
        adCache = cache;
        adParam = param;
    }

    @Override
    public void onAdClicked() {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd video click");
        // Shows a short toast on the current activity before the click is reported.
        Toast.makeText(NativeAdManager.getInstance2().getCurrentActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
        adParam.onClicked();
    }

    @Override
    public void onAdShow() {
        adParam.onADShow();
    }

    @Override
    public void onPageDismiss() {
        // Reports open success without checking whether onAdShow ran.
        adParam.openSuccess();
    }

    @Override
    public void onSkippedAd() {
        // Skipping only logs; it does not change status or the cache.
        AdLog.logInfo(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd Skip");
    }

    @Override
    public void onVideoPlayEnd() {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd play end");
    }

    @Override
    public void onVideoPlayStart() {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KsInterstitialAdAgent    ksInterstitialAd play Start");
    }
}
