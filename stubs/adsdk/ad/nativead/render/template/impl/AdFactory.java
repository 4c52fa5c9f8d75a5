// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the store of the ads
// loaded for each request key, under the key's slot. Nothing is loaded from a network here, so a
// key has an ad only once a load has put one in.
package adsdk.ad.nativead.render.template.impl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdFactory {
    private static final AdFactory INSTANCE = new AdFactory();

    final Map<String, List<DrawAd>> ads = new ConcurrentHashMap<>();

    public static AdFactory getInstance() {
        return INSTANCE;
    }

    /** The key that a request for this ad slot goes under. */
    public String toKey(AdRequestKey key) {
        return key == null ? null : key.slotId + "_" + key.adType + "_" + key.orientation + "_" + key.position;
    }

    /** Drops the ads kept for the widget at this position (the hash of its params). */
    public void release(int position) {
        for (String key : ads.keySet()) {
            if (key.endsWith("_" + position)) {
                ads.remove(key);
            }
        }
    }

    /** Whether an ad waits for the slot at index (counted from 0) under this key. */
    public boolean hasAd(AdRequestKey key, int index) {
        if (key == null) {
            return false;
        }
        List<DrawAd> list = ads.get(toKey(key));
        return list != null && list.size() > index;
    }

    public boolean isAdCached(AdRequestKey key, int index) {
        return hasAd(key, index);
    }

    public boolean shouldInsert(AdRequestKey key, int index) {
        return hasAd(key, index);
    }

    /** Takes the next ad waiting under this key; null when none does. */
    public DrawAd createAd(AdRequestKey key) {
        List<DrawAd> list = key == null ? null : ads.get(toKey(key));
        return list == null || list.isEmpty() ? null : list.remove(0);
    }
}
