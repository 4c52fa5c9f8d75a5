/*
 * Reports load completion to a WebLoadCallback from the chrome client's progress updates, passing
 * the view's current URL.
 */
package app.content.core.feature.ui.webclient;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Tells the callback that the page finished once its progress reaches 100. */
public class CommentWebChromeClient extends WebChromeClient {
    public final WebLoadCallback callback;

    public CommentWebChromeClient(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress may reach 100 more than once in a load, so onLoadFinished may arrive
        // repeatedly. It also arrives from CommentWebViewClient when both clients share one
        // callback.
        if (newProgress >= 100 && callback != null) {
            callback.onLoadFinished(view.getUrl());
        }
    }
}
