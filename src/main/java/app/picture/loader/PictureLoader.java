/*
 * Shared entry point for image loading, obtained from the Singleton registry. It forwards each
 * request to ImageLoader with the listener wrapped in a ListenerAdapter. ImageLoadCallback adds
 * nothing to LoadListener, and loadImage is a second name for loadPicture.
 */
package app.picture.loader;

import android.content.Context;
import android.graphics.Bitmap;

import app.registry2.Singleton;

public class PictureLoader extends Singleton {

    /***
     * 回调接口
     */
    public interface LoadListener {
        void onSuccess(String url, Bitmap bitmap);
        void onError(String url, String message);
    }

    public static PictureLoader sharedInstance() {
        // Returns null if the registry could not create the instance.
        return (PictureLoader) Singleton.getInstance(PictureLoader.class);
    }
    /***
     * 加载图片
     */
    public void loadPicture(Context context, String url, PictureLoader.LoadListener listener) {
        ImageLoader.getInstance().loadImage(context, url, new ListenerAdapter(listener));
    }

    /** The callback and call under the names that NativeMsgView2 uses. */
    public interface ImageLoadCallback extends LoadListener {
    }

    public void loadImage(Context context, String url, ImageLoadCallback listener) {
        loadPicture(context, url, listener);
    }
}
