package ad.mixbanner;

import android.content.Context;

/**
 * A native icon ad; the manager places it itself, so it is only drawn here.
 */
public class NativeIconView extends NativeMsgView2 {

    public NativeIconView(Context context, AdConfig nativeData) {
        super(context, nativeData);
    }
}
