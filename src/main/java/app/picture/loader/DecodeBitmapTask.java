/*
 * Decodes the image file stored for a url on a pool thread and hands the bitmap to one listener.
 * The path comes from loader.filePaths. Success is posted to HandlerHolder.handler, while both
 * error cases call the listener directly on the decoding thread.
 */
package app.picture.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import app.task.RunnableTask;

import app.ad.lib.base.helper.logging.AdLog;

import app.sdk.core.common.handler.HandlerHolder;

public class DecodeBitmapTask extends RunnableTask {

    private final ImageLoader loader;
    private final String url;
    private final ImageLoader.ImageLoadCallback listener;

    public DecodeBitmapTask(ImageLoader loader, String url, ImageLoader.ImageLoadCallback listener) {
        this.loader = loader;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void execute() {
        File file = new File(loader.filePaths.get(url));

        if (!file.exists()) {
            listener.onError(url, "图片不存在");
        } else {
            try {
                AdLog.debug("PictureLoader", "getBitmap fileName:" +loader.filePaths.get(url));
                // decodeFile returns null for data it cannot decode. The getByteCount call below
                // then throws, and the catch reports the read error.
                final Bitmap bitmap = BitmapFactory.decodeFile(loader.filePaths.get(url));
                AdLog.debug("PictureLoader", "bitmap size:" + bitmap.getByteCount() + " -- " + ImageLoader.formatSize(bitmap.getByteCount()));
                // Exceptions thrown by the listener on the handler's thread are printed and never
                // reach this task.
                HandlerHolder.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.onSuccess(url, bitmap);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Throwable e) {
                listener.onError(url, "图片读写异常");
                e.printStackTrace();
            }
        }
    }

}
