// Stand-in for the ByteDance content (DP) SDK, which no registry serves: an image request, loaded into its view
// through Glide.
package app.dp.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

public class ImageRequestBuilder {
    public final String url;
    public final ImageRequest.ImageOptions options = new ImageRequest.ImageOptions();
    public boolean deferred;
    public int placeholderId;
    /** Shows the image at once, with no fade-in. */
    public boolean noFade;

    public ImageRequestBuilder(String url) {
        this.url = url;
    }

    public ImageRequestBuilder tag(String tag) {
        return this;
    }

    /** The image that shows until this one loads, and when it fails. */
    public ImageRequestBuilder placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public ImageRequestBuilder centerCrop() {
        if (options.centerInside) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        options.centerCrop = true;
        return this;
    }

    public void into(ImageView view, Callback callback) {
        if (url == null || url.isEmpty()) {
            // Stops a load that this view still waits on, for the picture it showed before.
            Glide.with(view).clear(view);
            if (placeholderId != 0) {
                view.setImageResource(placeholderId);
            } else {
                view.setImageDrawable(null);
            }
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(url);
        if (options.config == Bitmap.Config.RGB_565) {
            request = request.format(DecodeFormat.PREFER_RGB_565);
        }
        if (options.width > 0 && options.height > 0) {
            request = request.override(options.width, options.height);
        }
        if (placeholderId != 0) {
            request = request.placeholder(placeholderId).error(placeholderId);
        }
        if (options.centerCrop) {
            request = request.centerCrop();
        } else if (options.centerInside) {
            request = request.centerInside();
        }
        request.into(view);
    }

    /** Told how a load ended; the app's requests pass none. */
    public interface Callback {
    }
}
