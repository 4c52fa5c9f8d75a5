package ad.mixbanner;

import android.content.Context;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

/**
 * A native message ad shown at a given place and size on the screen, drawn like the main-picture
 * message.
 */
public class NativeNewMsgView extends NativeMsgView2 {

    public NativeNewMsgView(Context context, AdConfig nativeData) {
        super(context, nativeData);
    }

    public void openAt(ADParam param, int width, int height, int x, int y) {
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
        setTranslationX(x);
        setTranslationY(y);
        bindAd(param, null);
    }
}
