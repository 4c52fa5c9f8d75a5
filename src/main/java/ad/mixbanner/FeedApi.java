package ad.mixbanner;

import android.content.Context;

/**
 * A native ad shown as a splash, drawn like the main-picture message.
 */
public class FeedApi extends NativeMsgView2 {

    public FeedApi(Context context, AdConfig nativeData) {
        super(context, nativeData);
    }
}
