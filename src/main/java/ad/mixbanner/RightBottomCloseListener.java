package ad.mixbanner;

import com.vimedia.ad.nat.NativeData;

/**
 * Drops a closed message ad from the registry, as NativeCloseListener does.
 */
public class RightBottomCloseListener extends NativeCloseListener {

    public RightBottomCloseListener(NativeAdRegistry registry, NativeData nativeData) {
        super(registry, nativeData);
    }
}
