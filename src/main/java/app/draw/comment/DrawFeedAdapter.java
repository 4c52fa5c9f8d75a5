/*
 * Adapter for a vertical draw feed whose list o0O00OOo mixes feed items, feed requests and ad
 * placeholders. oOoOoO00 maps each entry to a view-type code, and oo000OOo turns that code into
 * the matching holder, passing in the page offset, listener, draw params and request params from
 * the public fields. These fields must be set before holders are created. removeItem and
 * replaceItems edit the list directly and then call into the base class.
 */
package app.draw.comment;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.c_2;

import app.ad.base.util.HttpUtils;
import adsdk.ad.nativead.render.template.impl.AdRequestKey;
import feed.model.FeedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrawFeedAdapter extends c_2 {
    public int category;

    public Map<String, Object> extras;
    public AdRequestKey feedParams;
    public DPWidgetDrawParams drawParams;
    public AdRequestKey baseParams;
    public AdRequestKey userParams;
    public String sceneId;
    public String channelId;
    public BaseDrawAdHolder refreshHelper;
    public int pageOffset = 0;
    public DrawFeedAdapter.ItemListener listener;
    public int pendingPosition = -1;

    public List<RemovalRecord> placeholders = new ArrayList<>();

    public DrawFeedAdapter(Context context, Map<String, Object> extras) {
        super(context);
        this.extras = extras;
    }

    /**
     * An out-of-range position removes nothing and returns null. Removing an ad, news, special
     * item, feed request or ad placeholder appends a RemovalRecord to placeholders; any other
     * entry leaves placeholders unchanged.
     */
    public Object removeItem(int position) {
        Object removed = null;
        if (position >= 0 && position < o0O00OOo.size()) {
            removed = o0O00OOo.remove(position);
            o0O0o(position, 1);
        }
        if (removed instanceof FeedItem) {
            FeedItem item = (FeedItem) removed;
            if (item.isAd()) {
                placeholders.add(new RemovalRecord());
            } else if (item.isNews()) {
                placeholders.add(new RemovalRecord());
            } else if (item.isSpecialItem()) {
                placeholders.add(new RemovalRecord());
            }
        } else if (removed instanceof FeedRequest || removed instanceof AdPlaceholder) {
            placeholders.add(new RemovalRecord());
        }
        return removed;
    }

    /**
     * The callback runs before the list is cleared. refreshHelper is marked as replacing first and
     * gets onReplaced after OooOOO. It is then set to null, so a later call does not notify it
     * again.
     */
    public void replaceItems(List<Object> items, Runnable callback) {
        if (refreshHelper != null) {
            refreshHelper.setReplacing(true);
        }
        if (callback != null) {
            ((DrawFragment.RefreshRunnable) callback).run();
        }
        o0O00OOo.clear();
        if (items != null) {
            o0O00OOo.addAll(items);
        }
        OooOOO();
        // Resets pendingPosition to its initial -1 once the list it pointed into has been
        // replaced.
        pendingPosition = -1;
        if (refreshHelper != null) {
            refreshHelper.onReplaced();
            refreshHelper = null;
        }
    }

    /**
     * Codes are 2000 for an ad placeholder, 2001 for a feed request, 2002 or 2003 for an ad item
     * and 1001 for news. Any other feed item or unknown object gets 1000.
     */
    @Override
    public int oOoOoO00(int position) {
        Object item = ooOOO0o0(position);
        if (item instanceof AdPlaceholder) {
            return 2000;
        } else if (item instanceof FeedRequest) {
            return 2001;
        } else if (item instanceof FeedItem) {
            FeedItem feed = (FeedItem) item;
            if (feed.isAd()) {
                // Both ad code ids come from drawParams, or are null when drawParams is missing.
                // When HttpUtils.isNativeAd returns true the item gets 2003, otherwise 2002.
                return HttpUtils.isNativeAd(drawParams == null ? null : drawParams.mAdCodeId, drawParams == null ? null : drawParams.mNativeAdCodeId) ? 2003 : 2002;
            } else if (feed.isNews()) {
                return 1001;
            }
        }
        return 1000;
    }

    @Override
    public c_2.o00o00o oo000OOo(ViewGroup parent, int viewType, int position) {
        if (viewType == 2000) {
            return new AdSlotHelper(pageOffset, feedParams, listener, drawParams);
        } else if (viewType == 2001) {
            return new WebCallback(pageOffset, feedParams, listener, drawParams);
        } else if (viewType == 2002) {
            return new DrawAdViewHolder(pageOffset, feedParams, listener, drawParams);
        } else if (viewType == 2003) {
            return new DrawAdNativeHolder(pageOffset, feedParams, listener, drawParams);
        } else if (viewType == 1001) {
            return new NewsFeedFragment(pageOffset, listener, drawParams, category, sceneId, channelId, extras);
        } else {
            return new DrawVideoHolder(pageOffset, listener, drawParams, category, sceneId, channelId, feedParams, userParams, baseParams, extras);
        }
    }

    @Override
    public void oo0O0o(c_2.o00o00o holder, Object data, int position, boolean last) {
        BaseDrawAdHolder adHolder = (BaseDrawAdHolder) holder;
    }

    public interface ItemListener extends DrawAdListeners.AdClickListener {
    }
}
