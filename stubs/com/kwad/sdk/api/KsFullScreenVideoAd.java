// Stand-in for the Kuaishou ad SDK (not served by any registry): the full-screen video's callbacks
// that the app's agents implement.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
