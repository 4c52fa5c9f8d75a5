package app.draw.comment;

import adsdk.ad.nativead.render.template.impl.AdEventReporter;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards draw-ad playback events to the event reporter and to the IDPAdListener registered for
 * the ad's codeId. Most events pass on only while this ad's position is the owner's current
 * position.
 */
public class DrawAdPlayCallback implements DrawAd.VideoCallback {
    public final ImageFileStorage adHolder;
    public final Map extraParams;
    public boolean started;

    public DrawAdPlayCallback(ImageFileStorage holder, Map params) {
        adHolder = holder;
        extraParams = params;
        started = false;
    }

    @Override
    public void onPlayStart() {
        // Set before anything else so onPlayContinue can tell a resume after a start from a
        // continue that arrives before any start.
        started = true;
        // Events from a holder at any other position than the current one are not reported.
        if (adHolder.clickListener != null && ((DrawAdOwner.AdClickListenerImpl) adHolder.clickListener).outer.currentPosition == adHolder.position) {
            AdEventReporter.getInstance().reportPlayStart(adHolder.adRecord);
        }
        if (AdFactory.getInstance().listeners != null && adHolder.adRecord != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", adHolder.adRecord.adId);
            map.put("request_id", adHolder.requestInfo.getRequestId());
            if (extraParams != null) {
                // extraParams is merged last, so a key clash overwrites "ad_id" or "request_id".
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdFactory.getInstance().listeners.get(adHolder.adRecord.codeId);
            if (listener != null && ((DrawAdOwner.AdClickListenerImpl) adHolder.clickListener).outer.currentPosition == adHolder.position) {
                listener.onDPAdPlayStart(map);
            }
        }
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public void onPlayPause() {
        // Unlike the other events, a pause is reported for any position, not only the current one.
        AdEventReporter.getInstance().reportPlayPause(adHolder.adRecord);
        if (AdFactory.getInstance().listeners != null && adHolder.adRecord != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", adHolder.adRecord.adId);
            map.put("request_id", adHolder.requestInfo.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdFactory.getInstance().listeners.get(adHolder.adRecord.codeId);
            if (listener != null) {
                listener.onDPAdPlayPause(map);
            }
        }
    }

    @Override
    public void onPlayContinue() {
        if (adHolder.clickListener != null && ((DrawAdOwner.AdClickListenerImpl) adHolder.clickListener).outer.currentPosition == adHolder.position) {
            AdEventReporter.getInstance().reportPlayContinue(adHolder.adRecord);
        }
        // With no earlier onPlayStart, a continue still reaches the reporter above but is never
        // passed to the listener.
        if (AdFactory.getInstance().listeners != null && this.started && adHolder.adRecord != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", adHolder.adRecord.adId);
            map.put("request_id", adHolder.requestInfo.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdFactory.getInstance().listeners.get(adHolder.adRecord.codeId);
            if (listener != null && ((DrawAdOwner.AdClickListenerImpl) adHolder.clickListener).outer.currentPosition == adHolder.position) {
                listener.onDPAdPlayContinue(map);
            }
        }
    }

    @Override
    public void onPlayComplete() {
        if (adHolder.clickListener != null && ((DrawAdOwner.AdClickListenerImpl) adHolder.clickListener).outer.currentPosition == adHolder.position) {
            AdEventReporter.getInstance().reportPlayComplete(adHolder.adRecord);
        }
        if (AdFactory.getInstance().listeners != null && adHolder.adRecord != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", adHolder.adRecord.adId);
            map.put("request_id", adHolder.requestInfo.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdFactory.getInstance().listeners.get(adHolder.adRecord.codeId);
            if (listener != null && ((DrawAdOwner.AdClickListenerImpl) adHolder.clickListener).outer.currentPosition == adHolder.position) {
                listener.onDPAdPlayComplete(map);
            }
        }
    }

    @Override
    public void onVideoProgress(int current, int total) {
    }

    @Override
    public void onVideoProgressMillis(long currentMillis, long totalMillis) {
    }
}
