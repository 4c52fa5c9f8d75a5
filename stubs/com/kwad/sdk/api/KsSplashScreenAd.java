// Stand-in for the Kuaishou ad SDK (not served by any registry): a loaded splash ad, handed to the
// splash activity.
package com.kwad.sdk.api;

public interface KsSplashScreenAd {
}
