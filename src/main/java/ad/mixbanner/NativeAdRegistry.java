package ad.mixbanner;

import android.view.View;

import com.vimedia.ad.common.ADParam;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native message ad views on screen, by their ad param. The close listeners drop an ad's
 * entry; closeByPosition takes every view of a position off the screen.
 */
public final class NativeAdRegistry {
    private static final NativeAdRegistry INSTANCE = new NativeAdRegistry();

    public final Map<ADParam, View> adViews = new ConcurrentHashMap<>();
    public final Map<ADParam, View> adMap = adViews;
    public final Map<ADParam, View> adParams = adViews;

    private NativeAdRegistry() {
    }

    public static NativeAdRegistry getInstance() {
        return INSTANCE;
    }

    public void closeByPosition(String positionName) {
        Iterator<Map.Entry<ADParam, View>> iterator = adViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ADParam, View> entry = iterator.next();
            if (entry.getKey().getPositionName().equals(positionName)) {
                View view = entry.getValue();
                if (view instanceof NativeAdView) {
                    ((NativeAdView) view).release();
                } else {
                    app.common.log.AdLog.removeView(view);
                }
                iterator.remove();
            }
        }
    }
}
