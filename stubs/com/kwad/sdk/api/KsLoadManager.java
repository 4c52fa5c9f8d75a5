// Stand-in for the Kuaishou ad SDK (not served by any registry): only the listener types that the
// app's Kuaishou agents implement.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {

    interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }
}
