package kuaishou.ad.agent;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * The Kuaishou videos loaded and shown, by ad param id: adMap holds loaded reward videos,
 * showMap marks those whose play started (an id whose play has not started reads false, so that
 * a dismissal before the start reports openFail), pendingMap those opened and not yet closed.
 */
public class AdCacheHolder {
    public final Map<Integer, KsRewardVideoAd> adMap = new HashMap<>();
    public final Map<Integer, Boolean> showMap = new HashMap<Integer, Boolean>() {
        @Override
        public Boolean get(Object key) {
            return Boolean.TRUE.equals(super.get(key));
        }
    };
    public final Map<Integer, Object> pendingMap = new HashMap<>();
}
