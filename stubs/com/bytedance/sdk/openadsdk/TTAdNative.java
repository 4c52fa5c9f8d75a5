// Stand-in for the ByteDance ad SDK (not served by any registry): the feed ad load callbacks that
// the app's banner agent implements.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
