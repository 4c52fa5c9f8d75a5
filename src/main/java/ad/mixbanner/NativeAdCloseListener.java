/*
 * Implements the view close callback by removing the closed ad's parameter object from the
 * registry's adParams collection, so a closed ad is no longer kept there.
 */
package ad.mixbanner;

import com.vimedia.ad.nat.NativeData;

public class NativeAdCloseListener implements NativeAdView.OnCloseListener {

    public final NativeAdRegistry manager;
    public final NativeData nativeData;
    public NativeAdCloseListener(NativeAdRegistry manager,  NativeData nativeData) {
        this.manager = manager;
        this.nativeData = nativeData;
    }
    @Override
    public void onClose() {
        manager.adParams.remove(nativeData.mADParam);
    }
}
