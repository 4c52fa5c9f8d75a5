/*
 * Image-load callback that fills a MixNativeBannerView's big-image area, and all the state it
 * writes lives on that owner view. On failure it hides the media container and the big image. On
 * success it shows them, sets the chosen bitmap on the target view and a separate RGB_565 copy on
 * bigImage, and makes blurImage visible.
 */
package ad.mixbanner;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import sdk.ad.common.utils.image.ImageLoader;
import com.vimedia.ad.nat.NativeData;

public class MsgBigImageListener implements ImageLoader.ImageLoadCallback {

    public final MixNativeBannerView owner;
    public final ImageView targetView;
    public final int minWidth;

    public MsgBigImageListener(MixNativeBannerView owner, ImageView targetView, int minWidth) {
        this.owner = owner;
        this.targetView = targetView;
        this.minWidth = minWidth;
    }

    @Override
    public void onError(String path, String exception) {
        owner.mediaContainer.setVisibility(View.GONE);
        owner.bigImage.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String path, Bitmap bitmap) {
        owner.mediaContainer.setVisibility(View.VISIBLE);
        NativeData nativeData = owner.nativeData;
        // A big bitmap already on the NativeData wins over the bitmap just loaded, and it is
        // copied as a mutable RGB_565 bitmap rather than shared.
        if (nativeData.bigBitmap != null && bitmap != nativeData.bigBitmap) {
            owner.bitmap = nativeData.bigBitmap.copy(Bitmap.Config.RGB_565, true);
        } else {
            owner.bitmap = bitmap;
        }
        targetView.setImageBitmap(owner.bitmap);
        // 设置大图最小值
        ViewGroup.LayoutParams lp = owner.bigImage.getLayoutParams();
        int maxWidth = owner.bigLayout.getMinimumWidth();
        // Takes the larger of the two widths: a minWidth of 300 and a layout minimum width of 360
        // give 360.
        lp.width = minWidth > maxWidth ? minWidth : maxWidth;
        owner.bigImage.setLayoutParams(lp);
        owner.bigImage.setVisibility(View.VISIBLE);
        owner.rgbBitmap = owner.bitmap.copy(Bitmap.Config.RGB_565, true);
        owner.bigImage.setImageBitmap(owner.rgbBitmap);
        owner.blurImage.setVisibility(View.VISIBLE);
    }
}
