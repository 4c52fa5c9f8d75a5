/*
 * Each event that passes builds a new map of ad_id (the key's slot id), request_id and any extra
 * params, and hands it to the listener registered under the key's position. The started flag, set
 * on start, decides which resume events reach that listener. Error, stop and progress callbacks do
 * nothing.
 */
package app.draw.comment;

import adsdk.ad.nativead.render.template.impl.AdEventReporter;
import adsdk.ad.nativead.render.template.impl.AdFactory;
import adsdk.ad.nativead.render.template.impl.DrawAd;
import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards draw-ad playback events to the event reporter and to the IDPAdListener registered for
 * the ad key's position. Most events pass on only while this ad's position is the owner's current
 * position.
 */
public class DrawAdPlayCallback implements DrawAd.VideoCallback {
    /**
     * Supplies the ad key, request id and item index, and the listener reference whose host's
     * currentPosition decides whether an event counts as current.
     */
    public final DrawVideoHolder adHolder;
    /**
     * Merged into every event map after ad_id and request_id, so an entry with the same name
     * replaces those values.
     */
    public final Map extraParams;
    /**
     * Only onVideoStart sets this and nothing here clears it, so once a start has been seen every
     * later resume passes the started check.
     */
    public boolean started;

    public DrawAdPlayCallback(DrawVideoHolder holder, Map params) {
        adHolder = holder;
        extraParams = params;
        started = false;
    }

    @Override
    public void onVideoStart() {
        // Set before anything else so onVideoResume can tell a resume after a start from a
        // continue that arrives before any start.
        started = true;
        // The reporter hears of the start only when a listener reference exists and its host's
        // currentPosition equals this item's index; an ad at any other position is not reported.
        if (adHolder.videoListenerRef != null && ((DrawFragment.AdClickListenerImpl) adHolder.videoListenerRef).host.currentPosition == adHolder.itemIndex) {
            AdEventReporter.getInstance().reportPlayStart(adHolder.feedAdKey);
        }
        // Both listenerMap and feedAdKey must be non-null before a map is built.
        if (AdFactory.getInstance().listenerMap != null && adHolder.feedAdKey != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", adHolder.feedAdKey.slotId);
            map.put("request_id", adHolder.feedAd.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            // The listener is found by the key's position, not its slot id: a key with position 3
            // reaches whatever listener is stored under 3.
            IDPAdListener listener = AdFactory.getInstance().listenerMap.get(adHolder.feedAdKey.position);
            if (listener != null && ((DrawFragment.AdClickListenerImpl) adHolder.videoListenerRef).host.currentPosition == adHolder.itemIndex) {
                listener.onDPAdPlayStart(map);
            }
        }
    }

    /**
     * Error and stop are dropped, so neither the reporter nor the listener hears of them.
     */
    @Override
    public void onVideoError() {
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public void onVideoPause() {
        // Pause alone has no current-position check, so a pause from an item at any position is
        // reported and forwarded.
        AdEventReporter.getInstance().reportPlayPause(adHolder.feedAdKey);
        if (AdFactory.getInstance().listenerMap != null && adHolder.feedAdKey != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", adHolder.feedAdKey.slotId);
            map.put("request_id", adHolder.feedAd.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdFactory.getInstance().listenerMap.get(adHolder.feedAdKey.position);
            if (listener != null) {
                listener.onDPAdPlayPause(map);
            }
        }
    }

    @Override
    public void onVideoResume() {
        // Same position rule as start: the reporter is told only while this item is the host's
        // current one.
        if (adHolder.videoListenerRef != null && ((DrawFragment.AdClickListenerImpl) adHolder.videoListenerRef).host.currentPosition == adHolder.itemIndex) {
            AdEventReporter.getInstance().reportPlayContinue(adHolder.feedAdKey);
        }
        // With no earlier onVideoStart, a continue still reaches the reporter above but is never
        // passed to the listener.
        if (AdFactory.getInstance().listenerMap != null && this.started && adHolder.feedAdKey != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", adHolder.feedAdKey.slotId);
            map.put("request_id", adHolder.feedAd.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdFactory.getInstance().listenerMap.get(adHolder.feedAdKey.position);
            if (listener != null && ((DrawFragment.AdClickListenerImpl) adHolder.videoListenerRef).host.currentPosition == adHolder.itemIndex) {
                listener.onDPAdPlayContinue(map);
            }
        }
    }

    @Override
    public void onVideoComplete() {
        // Completion uses the same two position checks as start, one for the reporter and one for
        // the listener.
        if (adHolder.videoListenerRef != null && ((DrawFragment.AdClickListenerImpl) adHolder.videoListenerRef).host.currentPosition == adHolder.itemIndex) {
            AdEventReporter.getInstance().reportPlayComplete(adHolder.feedAdKey);
        }
        if (AdFactory.getInstance().listenerMap != null && adHolder.feedAdKey != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", adHolder.feedAdKey.slotId);
            map.put("request_id", adHolder.feedAd.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdFactory.getInstance().listenerMap.get(adHolder.feedAdKey.position);
            if (listener != null && ((DrawFragment.AdClickListenerImpl) adHolder.videoListenerRef).host.currentPosition == adHolder.itemIndex) {
                listener.onDPAdPlayComplete(map);
            }
        }
    }

    /**
     * Progress is ignored in either unit; nothing is reported or forwarded for it.
     */
    @Override
    public void onVideoProgress(int current, int total) {
    }

    @Override
    public void onVideoProgressMillis(long currentMillis, long totalMillis) {
    }
}
