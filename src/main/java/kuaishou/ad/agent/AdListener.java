/*
 * Receives the result of a Kuaishou reward-video load and reports it onto the ADParam it was built
 * with. An error or an empty list marks the load as failed. On success the first ad is cached in
 * the shared AdCacheHolder under the param's id, and success is reported either directly or, for
 * bidding, through a callback. A play-again listener is then attached that forwards later playback
 * events to the same ADParam and drops the cache entry when its page is dismissed.
 */
package kuaishou.ad.agent;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

import app.util.text.TextHelpers;
import app.common.base.core.util.log.AdLog;

import java.util.List;

public class AdListener implements KsLoadManager.RewardVideoAdListener {
    /**
     * Request state that every callback here reports to; its id is also the cache key.
     */
    public final ADParam adParam;
    /**
     * Shared cache whose adMap maps adParam.getId() to the loaded ad, so the ad can be found by id
     * after this listener has finished.
     */
    public final AdCacheHolder adCache;

    public AdListener(AdCacheHolder cache, ADParam param) {
        adCache = cache;
        adParam = param;
    }

    @Override
    public void onError(int code, String msg) {
        // The numeric code becomes the status code by string concatenation, so code 40001 is
        // stored as "40001".
        adParam.setStatusLoadFail(code + "", msg);
        AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent     Video load fail,errorCode=" + code + ",errorMsg=" + msg);
    }

    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {
        // Only logs; load status is changed in onRewardVideoAdLoad and onError instead.
        AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent     Video onRewardVideoResult   ");
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent     onRewardVideoAdLoad ");
        // Runs before the list check, so data-loaded is signalled even when the list then turns
        // out empty and the load is marked failed.
        adParam.onDataLoaded();
        // A null list and an empty list are handled the same way.
        if (null == adList || adList.size() <= 0) {
            adParam.setStatusLoadFail("", "Ad data is null");
            AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent     Video load fail,adList return empty");
            return;
        } else {
            // Only the first ad is used; any further ads in the list are ignored.
            KsRewardVideoAd ksRewardVideoAd = adList.get(0);
            // put replaces any ad already cached under the same id.
            this.adCache.adMap.put(adParam.getId(), ksRewardVideoAd);
            // For bidding, success is not set here but deferred to the callback below.
            if (adParam.isBidding()) {
                // The status becomes load-success only when ooooOOo runs on this object; o00o00o
                // does nothing.
                adParam.setBiddingResult(new ADParam.ooooOOo() {
                    @Override
                    public void o00o00o() {

                    }

                    @Override
                    public void ooooOOo()
                    {
                        AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent     onRewardVideoAdLoad ");
                        adParam.setStatusLoadSuccess();

                    }
                });
                // Hands the ad's eCPM to the param, so the bidding outcome is based on this value.
                adParam.biddingLoaded(ksRewardVideoAd.getECPM());

            } else {
                adParam.setStatusLoadSuccess();
            }


            // Events in the play-again phase go to the play-again methods of ADParam rather than
            // its normal show and click reporting.
            ksRewardVideoAd.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onAdVideoBarClick");
                    adParam.onADPlayAgainClick();

                }

                @Override
                public void onPageDismiss() {
                    AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onPageDismiss");
                    // Open success is reported before the closed status, and the cache entry is
                    // removed last so the id no longer maps to this ad.
                    adParam.openSuccess();
                    adParam.setStatusClosed();
                    adCache.adMap.remove(adParam.getId());
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onVideoPlayError");

                }

                @Override
                public void onVideoPlayEnd() {
                    AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onVideoComplete");
                    // Both video end and reward verification set the play-again status to true, so
                    // either event is enough.
                    adParam.setPlayAgainStatus(true);

                }

                @Override
                public void onVideoPlayStart() {
                    AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onAdShow");
                    adParam.onADPlayAgainShow();
                }

                // Skipping to the end is ignored here.
                @Override
                public void onVideoSkipToEnd(long l) {

                }

                @Override
                public void onRewardVerify() {
                    AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onRewardVerify");
                    adParam.setPlayAgainStatus(true);

                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    AdLog.logDebug(KuaiShouAdapter.TAG, "KSAgent    PlayAgain  onVideo onRewardStepVerify taskType =" + i + "--currentTaskStatus = " + i1);
                }
            });
        }
        // Reached only on the success path because the empty-list branch returns; the id is
        // appended directly, so id "abc" logs "KSAgent     Video load successabc".
        AdLog.logInfo(KuaiShouAdapter.TAG, TextHelpers.newBuilderString("KSAgent     Video load success").append(adParam.getId()).toString());
    }
}
