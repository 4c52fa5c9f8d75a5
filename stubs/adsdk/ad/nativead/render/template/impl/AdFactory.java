// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the store of the ads
// loaded for each request key, under the key's slot. Nothing is loaded from a network here, so a
// key has an ad only once a load has put one in.
package adsdk.ad.nativead.render.template.impl;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import java.util.Collections;

import app.dp.sdk.core.internal.bus.EventBus;
import app.dp.sdk.core.news.ad.AdLoader;
import app.dp.sdk.core.internal.event.AdLoadEvent;

public final class AdFactory {
    private static final AdFactory INSTANCE = new AdFactory();

    final Map<String, List<DrawAd>> ads = new ConcurrentHashMap<>();

    /** The host's ad listener for each widget, under the hash of its params (a key's position). */
    public final Map<Integer, IDPAdListener> listenerMap = new ConcurrentHashMap<>();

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

    public void removeAd(int position) {
        release(position);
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

    public DrawAd getAd(AdRequestKey key) {
        return createAd(key);
    }

    /** Loads one plain ad for this key (no network) and tells the bus that ads of its code id came. */
    public void loadAd(int type, AdRequestKey key, IDPAdListener listener) {
        if (key == null) {
            return;
        }
        List<DrawAd> list = ads.get(toKey(key));
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            ads.put(toKey(key), list);
        }
        list.add(new PlainDrawAd(key));
        EventBus.getInstance().post(new AdLoadEvent(key.userId));
    }

    public void preloadAd(int type, AdRequestKey key, IDPAdListener listener) {
        loadAd(type, key, listener);
    }

    /** The ad waiting at index under this key, left in place; null when none does. */
    public DrawAd fetchAd(AdRequestKey key, int index) {
        List<DrawAd> list = key == null ? null : ads.get(toKey(key));
        return list == null || list.size() <= index ? null : list.get(index);
    }

    /** What a content request sends about the ad waiting under this key: its code id, or null. */
    public String getAdParams(AdRequestKey key) {
        return getAdInfo(key);
    }

    /** Loads the ad of a list item (no network): answers with one plain ad for that item. */
    public void createAd(AdRequestKey key, AdHolder holder, AdLoader.ResultCallback callback) {
        if (key == null || holder == null || holder.feedItem == null) {
            callback.onError(-1, "no ad request");
            return;
        }
        callback.onItemsLoaded(Collections.<DrawAd>singletonList(new PlainDrawAd(key, holder.feedItem)));
    }

    /** The code id of the ad waiting under this key, sent along with a request; null when none waits. */
    public String getAdInfo(AdRequestKey key) {
        return hasAd(key, 0) ? key.userId : null;
    }

    public void load(AdRequestKey key, AdHolder holder, AdLoader.ResultCallback callback) {
        loadAd(key, holder, callback);
    }

    /** Loads the ad of a draw feed slot (no network): answers with one plain ad for the key. */
    public void loadAd(AdRequestKey key, AdHolder holder, AdLoader.ResultCallback callback) {
        if (key == null) {
            callback.onError(-1, "no ad request");
            return;
        }
        callback.onItemsLoaded(Collections.<DrawAd>singletonList(holder != null && holder.feedItem != null
                ? new PlainDrawAd(key, holder.feedItem) : new PlainDrawAd(key)));
    }
}
