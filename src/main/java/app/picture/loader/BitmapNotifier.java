/*
 * Delivers one decoded bitmap to every callback registered for a url in loader.callbacks. Each
 * callback gets its own copy, then the source is recycled and the url's entry is removed.
 */
package app.picture.loader;

import android.graphics.Bitmap;

import java.util.Set;

public class BitmapNotifier implements Runnable {

    private final ImageLoader loader;
    private final String url;
    private final Bitmap bitmap;

    public BitmapNotifier(ImageLoader loader, String url, Bitmap bitmap) {
        this.loader = loader;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Set<ImageLoader.ImageLoadCallback> cb = loader.callbacks.get(url);

        if (cb != null && cb.size() > 0) {

            for (ImageLoader.ImageLoadCallback callback : cb) {
                try {
                    // Each callback gets its own mutable RGB_565 copy, so recycling the source
                    // below does not affect what it holds. A failed copy, or a null source whose
                    // copy call throws, is reported as an error.
                    Bitmap tmp = bitmap.copy(Bitmap.Config.RGB_565, true);
                    if (tmp != null) {
                        callback.onSuccess(url, tmp);
                    } else {
                        callback.onError(url, "Bitmap is null");
                    }
                } catch (Exception e) {
                    callback.onError(url, "Bitmap is null");
                }

            }
            // The source is recycled only after every copy has been made.
            cb.clear();
            if(bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        // The entry is removed even when no callbacks were registered, so a later load for this
        // url starts with a fresh set.
        loader.callbacks.remove(url);
    }

}
