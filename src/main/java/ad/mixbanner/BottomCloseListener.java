package ad.mixbanner;

import com.vimedia.ad.nat.NativeData;

/**
 * Drops a closed message ad from the registry, as NativeCloseListener does.
 */
public class BottomCloseListener extends NativeCloseListener {

    public BottomCloseListener(NativeAdRegistry registry, NativeData nativeData) {
        super(registry, nativeData);
    }
}
