/*
 * Builds the image row for a multi-image native ad. Each successful load appends a new FIT_XY
 * ImageView to the shared container, using the same layout params for every image. The ad is
 * marked loaded once the container holds as many children as nativeData.mImageList has entries.
 * Each failed image reports a load failure on its own.
 */
package ad.mixbanner;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.picture.loader.PictureLoader;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.ad.nat.NativeMsgView;

/**
 * 多图加载
 */
public class MsgImageListListener implements PictureLoader.LoadListener {

    public final LinearLayout imageContainer;
    public final LinearLayout.LayoutParams imageParams;
    public final ADParam adParam;
    public final NativeData nativeData;
    public final NativeMsgView msgView;

    public MsgImageListListener(NativeMsgView msgView,
                                LinearLayout imageContainer, LinearLayout.LayoutParams params,
                                NativeData nativeData, ADParam adParam) {
        this.msgView = msgView;
        this.imageContainer = imageContainer;
        this.imageParams = params;
        this.nativeData = nativeData;
        this.adParam = adParam;
    }

    @Override
    public void onSuccess(String path, Bitmap bitmap) {
        ImageView imageView = new ImageView(msgView.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        imageContainer.addView(imageView, imageParams);
        // 全部加载完成
        if (imageContainer.getChildCount() == nativeData.mImageList.size()) {
            adParam.setStatusLoadSuccess();
        }
    }

    @Override
    public void onError(String path, String exception) {
        adParam.setStatusLoadFail("", "Image load failed," + exception);
    }

}
