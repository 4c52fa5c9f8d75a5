/*
 * When the ad view closes, this listener drops the view's entry from the registry's adMap, using
 * the NativeData's ADParam as the key.
 */
package ad.mixbanner;

import com.vimedia.ad.nat.NativeData;

/**
 * 关闭监听
 */
public class NativeCloseListener implements NativeAdView.OnCloseListener {

    public final NativeAdRegistry registry;
    public final NativeData nativeData;

    public NativeCloseListener(NativeAdRegistry registry, NativeData nativeData) {
        this.registry = registry;
        this.nativeData = nativeData;
    }

    @Override
    public void onClose() {
        registry.adMap.remove(nativeData.mADParam);
    }
}
