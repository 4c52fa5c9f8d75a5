/*
 * A single shared instance forwards each picture request to the app-wide PictureLoader, which
 * reports back through the listener.
 */
package sdk.ad.core.util.image;

import android.content.Context;

import app.picture.loader.PictureLoader;

/**
 * Loads an ad's picture through the app's picture loader.
 */
public final class ImageLoadCallback {
    /**
     * The instance is created when the class loads, so getInstance needs no locking.
     */
    private static final ImageLoadCallback INSTANCE = new ImageLoadCallback();

    private ImageLoadCallback() {
    }

    public static ImageLoadCallback getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, PictureLoader.LoadListener listener) {
        PictureLoader.sharedInstance().loadPicture(context, url, listener);
    }
}
