/*
 * Forwards ad playback callbacks from a DrawAd to the shared AdEventReporter and, when one is
 * present, to the host's ad listener. Each handled event is first reported against the panel's
 * adKey. Then, only if params, widgetParams and mAdListener are all non-null, it builds a new map
 * with ad_id, the request id and any extra parameters, and passes that map to the matching
 * listener method. Show and progress callbacks do nothing.
 */
package app.news.detail.related;

import adsdk.ad.nativead.render.template.impl.AdEventReporter;
import adsdk.ad.nativead.render.template.impl.DrawAd;

import java.util.HashMap;
import java.util.Map;

import app.news.sdk.core.base.adimpl.AdPlayContext;

public class RelatedAdPlayListener implements DrawAd.AdEventListener {
    public final NewsDetailPanel binder;
    public final Map extraParams;

    public RelatedAdPlayListener(NewsDetailPanel binder, Map extraParams) {
        this.binder = binder;
        this.extraParams = extraParams;
    }

    @Override
    public void onAdShow(DrawAd ad) {
    }

    @Override
    public void onAdClick(DrawAd ad) {
        // A click is reported and forwarded as playback continuing. Skip maps to pause, close to
        // start, and complete to complete, and each pairs the reporter call with the listener
        // method of the same kind.
        AdEventReporter.getInstance().reportContinue(this.binder.adKey);
        if (this.binder.params != null && this.binder.params.widgetParams != null && this.binder.params.widgetParams.mAdListener != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", this.binder.adId);
            // The cast requires the DrawAd passed in to also implement AdPlayContext; any other
            // type throws ClassCastException.
            map.put("request_id", ((AdPlayContext) ad).getRequestId());
            if (this.extraParams != null) {
                // Extra parameters are added last, so an ad_id or request_id key among them
                // replaces the value set above.
                map.putAll(this.extraParams);
            }

            this.binder.params.widgetParams.mAdListener.onDPAdPlayContinue(map);
        }
    }

    @Override
    public void onAdSkip(DrawAd ad) {
        // Reporting happens before the listener check, so the reporter records the event even when
        // no host listener is set.
        AdEventReporter.getInstance().reportPause(this.binder.adKey);
        if (this.binder.params != null && this.binder.params.widgetParams != null && this.binder.params.widgetParams.mAdListener != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", this.binder.adId);
            map.put("request_id", ((AdPlayContext) ad).getRequestId());
            if (this.extraParams != null) {
                map.putAll(this.extraParams);
            }

            this.binder.params.widgetParams.mAdListener.onDPAdPlayPause(map);
        }
    }

    @Override
    public void onAdClose(DrawAd ad) {
        AdEventReporter.getInstance().reportStart(this.binder.adKey);
        if (this.binder.params != null && this.binder.params.widgetParams != null && this.binder.params.widgetParams.mAdListener != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", this.binder.adId);
            map.put("request_id", ((AdPlayContext) ad).getRequestId());
            if (this.extraParams != null) {
                map.putAll(this.extraParams);
            }

            this.binder.params.widgetParams.mAdListener.onDPAdPlayStart(map);
        }
    }

    @Override
    public void onAdProgress(int current, int total) {
    }

    @Override
    public void onAdProgressMillis(long current, long total) {
    }

    @Override
    public void onAdComplete(DrawAd ad) {
        AdEventReporter.getInstance().reportComplete(this.binder.adKey);
        if (this.binder.params != null && this.binder.params.widgetParams != null && this.binder.params.widgetParams.mAdListener != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", this.binder.adId);
            map.put("request_id", ((AdPlayContext) ad).getRequestId());
            if (this.extraParams != null) {
                map.putAll(this.extraParams);
            }

            this.binder.params.widgetParams.mAdListener.onDPAdPlayComplete(map);
        }
    }
}
