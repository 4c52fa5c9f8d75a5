package sdk.ad.common.utils.image;

import app.picture.loader.PictureLoader;

/**
 * The picture loader's callback under the name that the ad views implement.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public interface ImageLoadCallback extends PictureLoader.LoadListener {
    }
}
