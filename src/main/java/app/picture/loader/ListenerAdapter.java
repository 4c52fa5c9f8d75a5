package app.picture.loader;

import android.graphics.Bitmap;

/** Hands the image loader's callbacks on to a picture loader listener. */
public class ListenerAdapter implements ImageLoader.ImageLoadCallback {

    private final PictureLoader.LoadListener listener;

    public ListenerAdapter(PictureLoader.LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        listener.onSuccess(url, bitmap);
    }

    @Override
    public void onError(String url, String message) {
        listener.onError(url, message);
    }
}
