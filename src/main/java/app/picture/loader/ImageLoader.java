/*
 * Loads are merged per url. The first caller for a url installs a callback set in callbacks and
 * starts the one background fetch; later callers add themselves to that set. The fetch writes the
 * body to a cache file, decodes it, records the path in filePaths and posts a BitmapNotifier or
 * CallbackNotifier for the url to the main handler. A url whose recorded file is still on disk
 * skips the network and goes to DecodeBitmapTask.
 */
package app.picture.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import app.sdk.core.common.handler.HandlerHolder;
import app.task.ThreadPools;

/**
 * Fetches a picture into the app's cache once and hands it to every callback that waits for
 * that url; a cached file is decoded again without a new fetch.
 */
public class ImageLoader {

    public interface ImageLoadCallback {
        void onSuccess(String url, Bitmap bitmap);

        void onError(String url, String message);
    }

    private static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Callers waiting on a url's fetch; the copy-on-write set lets callers be added while it is
     * iterated.
     */
    public final ConcurrentMap<String, Set<ImageLoadCallback>> callbacks = new ConcurrentHashMap<>();
    /**
     * Written only after a fetched file decodes, so a path here points at a decodable picture.
     */
    public final Map<String, String> filePaths = new ConcurrentHashMap<>();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Examples: 512 gives 512B, 1536 gives 1.50KB, 3145728 gives 3.00MB; Locale.US keeps the
     * decimal point a dot.
     */
    public static String formatSize(int bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f);
    }

    public void loadImage(Context context, String url, ImageLoadCallback callback) {
        // This error reaches the callback at once on the caller's thread, not through the handler.
        if (url == null || url.isEmpty()) {
            callback.onError(url, "url is empty");
            return;
        }
        String path = filePaths.get(url);
        // A recorded file that has since been removed from disk falls through to a new fetch.
        if (path != null && new File(path).exists()) {
            ThreadPools.Holder.instance.execute(new DecodeBitmapTask(this, url, callback));
            return;
        }
        Set<ImageLoadCallback> waiting = new CopyOnWriteArraySet<>();
        // putIfAbsent lets exactly one caller see null and start the fetch; every other caller
        // joins the set already there.
        Set<ImageLoadCallback> running = callbacks.putIfAbsent(url, waiting);
        (running != null ? running : waiting).add(callback);
        if (running == null) {
            File file = new File(context.getCacheDir(), "picture_" + Integer.toHexString(url.hashCode()));
            ThreadPools.Holder.instance.execute(() -> fetch(url, file));
        }
    }

    private void fetch(String url, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 15 seconds; hitting one throws into the catch below and is reported
            // as an error.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            // Decoding starts only after try-with-resources has flushed and closed the file.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) {
                // The path is not recorded here, so the next loadImage for this url fetches again.
                HandlerHolder.handler.post(new CallbackNotifier(this, url, "Bitmap is null"));
                return;
            }
            filePaths.put(url, file.getAbsolutePath());
            HandlerHolder.handler.post(new BitmapNotifier(this, url, bitmap));
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null".
            HandlerHolder.handler.post(new CallbackNotifier(this, url, String.valueOf(e.getMessage())));
        }
    }
}
