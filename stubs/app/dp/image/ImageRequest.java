// Stand-in for the ByteDance content (DP) SDK, which no registry serves: what an image request asks for.
package app.dp.image;

import android.graphics.Bitmap;

public final class ImageRequest {
    private ImageRequest() {
    }

    public static final class ImageOptions {
        public Bitmap.Config config;
        public boolean centerCrop;
        public boolean centerInside;
        public int width;
        public int height;

        /** The size in px that the image is loaded at. */
        public void resize(int width, int height) {
            setSize(width, height);
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
