/*
 * Receives the result of a picture load for a native ad and keeps the first decoded image on the
 * NativeData as its big bitmap. It writes that image's pixel width and height into the parameter
 * map of the NativeData's own ADParam. A failed load is reported on the ADParam passed to the
 * constructor, which may be a different object from nativeData.mADParam.
 */
package ad.mixbanner;

import android.graphics.Bitmap;
import android.util.Log;

import app.picture.loader.PictureLoader;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.HashMap;

// 补全宽高参数
public class BigBitmapLoadListener implements PictureLoader.LoadListener {

    public final NativeData nativeData;
    public final ADParam adParam;

    public BigBitmapLoadListener(NativeData nativeData, ADParam adParam) {
        this.nativeData = nativeData;
        this.adParam = adParam;
    }

    @Override
    public void onSuccess(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Only the first non-null bitmap is kept; later successes leave bigBitmap and the size
        // params unchanged.
        if (nativeData.bigBitmap == null) {
            nativeData.bigBitmap = bitmap;
            if (nativeData.mADParam != null) {
                HashMap<String, String> params = nativeData.mADParam.getParams();
                if (params != null) {
                    params.put("width", String.valueOf(bitmap.getWidth()));
                    params.put("height", String.valueOf(bitmap.getHeight()));
                    Log.i("AdNativeRend", "type = " + adParam.getType() + "-- openType = " + adParam.getOpenType());
                    Log.i("AdNativeRend", "msg width = " + bitmap.getWidth() + "--msg height = " + bitmap.getHeight() + "");
                }
            }
        }
    }

    @Override
    public void onError(String path, String exception) {
        adParam.setStatusLoadFail("-13", "Picture load failed. url=" + path + " -- msg=" + exception, "", "");
    }
}
