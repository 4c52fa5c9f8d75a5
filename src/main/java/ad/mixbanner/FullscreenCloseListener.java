package ad.mixbanner;

import com.vimedia.ad.nat.NativeData;

/**
 * Drops a closed message ad from the registry, as NativeCloseListener does.
 */
public class FullscreenCloseListener extends NativeCloseListener {

    public FullscreenCloseListener(NativeAdRegistry registry, NativeData nativeData) {
        super(registry, nativeData);
    }
}
