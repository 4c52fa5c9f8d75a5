package ad.mixbanner;

import android.content.Context;

/**
 * A native plaque ad, drawn like the main-picture message.
 */
public class ImgCleanFragment extends NativeMsgView2 {

    public ImgCleanFragment(Context context, AdConfig nativeData) {
        super(context, nativeData);
    }
}
