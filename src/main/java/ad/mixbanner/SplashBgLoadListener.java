/*
 * Image-load callback for a splash background. A non-null bitmap is shown on the given ImageView,
 * while an error or a null bitmap is only logged under the NativeSplashView tag and leaves the
 * view as it was.
 */
package ad.mixbanner;

import android.graphics.Bitmap;
import android.widget.ImageView;

import sdk.ad.common.utils.image.ImageLoader;
import app.util.text.TextHelpers;
import sdk.base.core.tools.android.helper.AdLog;

/**
 * 加载图片并设置背景
 */
public class SplashBgLoadListener implements ImageLoader.ImageLoadCallback {

    public final ImageView splashBgView;

    public SplashBgLoadListener(ImageView splashBgView) {
        this.splashBgView = splashBgView;
    }

    @Override
    public void onError(String path, String exception) {
        TextHelpers.logTextPair("load bgimg failed: ", exception, "NativeSplashView");
    }

    @Override
    public void onSuccess(String path, Bitmap bitmap) {
        // A success callback can still arrive without a bitmap.
        if (bitmap == null) {
            AdLog.logInfo("NativeSplashView", "load bgimg failed: bitmap is null");
            return;
        }
        AdLog.logInfo("NativeSplashView", "load bgimg Success");
        splashBgView.setImageBitmap(bitmap);
    }
}
