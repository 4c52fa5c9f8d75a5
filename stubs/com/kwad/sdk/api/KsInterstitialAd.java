// Stand-in for the Kuaishou ad SDK (not served by any registry): the interstitial's callbacks that
// the app's agents implement.
package com.kwad.sdk.api;

public interface KsInterstitialAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayStart();
    }
}
