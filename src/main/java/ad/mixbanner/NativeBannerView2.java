package ad.mixbanner;

import android.content.Context;

/**
 * A native banner ad of substyle 5, drawn like the main-picture message.
 */
public class NativeBannerView2 extends NativeMsgView2 {

    public NativeBannerView2(Context context, AdConfig nativeData) {
        super(context, nativeData);
    }
}
