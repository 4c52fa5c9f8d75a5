package kuaishou.ad.agent;

import com.kwad.sdk.api.KsInterstitialAd;

import java.util.HashMap;
import java.util.Map;

/**
 * The Kuaishou interstitials loaded, by ad param id.
 */
public class InterstitialCacheHolder {
    public final Map<Integer, KsInterstitialAd> adMap = new HashMap<>();
}
