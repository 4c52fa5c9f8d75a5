// Stand-in for the Kuaishou ad SDK (not served by any registry): a loaded reward video, with the
// members that the app's agents call.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {

    int getECPM();

    void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
