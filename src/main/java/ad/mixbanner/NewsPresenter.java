package ad.mixbanner;

import android.graphics.Bitmap;

import app.picture.loader.PictureLoader;

/**
 * Shows a message ad's icon once it has loaded, in place of the big picture.
 */
public class NewsPresenter implements PictureLoader.LoadListener {
    public final NativeMsgView2 view;

    public NewsPresenter(NativeMsgView2 view) {
        this.view = view;
    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        if (bitmap != null) {
            view.bigImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onError(String url, String message) {
    }
}
