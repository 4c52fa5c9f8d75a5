/*
 * Sends one error message to every callback registered for a url, then clears and removes that
 * url's entry.
 */
package app.picture.loader;

import java.util.Set;

public class CallbackNotifier implements Runnable {

    private final ImageLoader loader;
    private final String url;
    private final String message;

    public CallbackNotifier(ImageLoader loader, String url, String message) {
        this.loader = loader;
        this.url = url;
        this.message = message;
    }

    @Override
    public void run() {
        Set<ImageLoader.ImageLoadCallback> cb = loader.callbacks.get(url);

        if (cb != null && cb.size() > 0) {

            for (ImageLoader.ImageLoadCallback callback : cb) {
                callback.onError(url, message);
            }
            cb.clear();
        }
        // Removing the entry lets a later request for the same url register new callbacks instead
        // of joining the failed ones.
        loader.callbacks.remove(url);
    }

}
