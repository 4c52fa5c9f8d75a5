/*
 * Forwards full-screen video playback events to an ADParam and tracks in the shared AdCacheHolder
 * whether this ad actually started. onVideoPlayStart stores true in showMap under the param's id.
 * onPageDismiss reads that flag to choose between openSuccess and openFail, then clears the id
 * from showMap and pendingMap. A play error reports an open failure and clears only pendingMap.
 */
package kuaishou.ad.agent;

import android.widget.Toast;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

import app.ad.manager.NativeAdManager;
import app.util.text.TextHelpers;
import app.common.base.core.util.log.AdLog;

public class FullScreenVideoListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final AdCacheHolder adCache;
    public final ADParam adParam;

    @Override
    public void onPageDismiss() {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KSAgent     Full screen video closed");
        // The flag is true only if onVideoPlayStart ran for this id, so start followed by dismiss
        // reports openSuccess.
        if (adCache.showMap.get(adParam.getId())) {
            adParam.openSuccess();
        } else {
            adParam.openFail("", "ad is not show success");
        }
        // Clears the show flag first, then sets the closed status, then drops the pending entry.
        adCache.showMap.remove(adParam.getId());
        adParam.setStatusClosed();
        adCache.pendingMap.remove(adParam.getId());
    }

    @Override
    public void onVideoPlayError(int errorCode, int extraCode) {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KSAgent     Full screen video play error,errorCode=" + errorCode + ",extra" + extraCode);
        // The error code is passed as the code via TextHelpers.concatIntStr, and the extra code as
        // the message, so extra 2 becomes "2".
        adParam.openFail(TextHelpers.concatIntStr(errorCode, ""), extraCode + "");
        // showMap is left as it is here; only the pending entry is dropped.
        adCache.pendingMap.remove(adParam.getId());
    }

    @Override
    public void onVideoPlayStart() {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KSAgent     Full screen video play start");
        adParam.onADShow();
        adCache.showMap.put(adParam.getId(), true);
    }

    public FullScreenVideoListener(AdCacheHolder cache, ADParam param) {
        adCache = cache;
        adParam = param;
    }

    @Override
    public void onAdClicked() {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KSAgent     Full screen video click");
        // Shows a short toast on the current activity before the click is reported.
        Toast.makeText(NativeAdManager.getInstance2().getCurrentActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
        adParam.onClicked();
    }

    @Override
    public void onSkippedVideo() {
        // Only logs; closing is still handled by onPageDismiss.
        AdLog.logInfo(KuaiShouAdapter.TAG, "KSAgent     Full screen video ship");
    }

    @Override
    public void onVideoPlayEnd() {
        AdLog.logInfo(KuaiShouAdapter.TAG, "KSAgent     Full screen video play end");
    }


}
