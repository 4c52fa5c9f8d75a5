/*
 * An eager singleton passes each picture load straight to the shared PictureLoader, and results
 * arrive on the caller's listener.
 */
package sdk.ad.support.common.image;

import android.content.Context;

import app.picture.loader.PictureLoader;

/**
 * Loads an ad's picture through the app's picture loader.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The context, url and listener go to PictureLoader unchanged.
     */
    public void loadPicture(Context context, String url, PictureLoader.LoadListener listener) {
        PictureLoader.sharedInstance().loadPicture(context, url, listener);
    }
}
