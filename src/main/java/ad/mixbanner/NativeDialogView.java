package ad.mixbanner;

import android.content.Context;

/**
 * A native ad shown as a dialog, drawn like the main-picture message.
 */
public class NativeDialogView extends NativeMsgView2 {

    public NativeDialogView(Context context, AdConfig nativeData) {
        super(context, nativeData);
    }
}
