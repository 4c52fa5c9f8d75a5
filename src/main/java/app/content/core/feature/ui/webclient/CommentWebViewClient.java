/*
 * Turns a web view's load events into WebLoadCallback calls and tracks, for each load, whether the
 * main frame failed. onPageStarted clears the flag, and a main-frame error sets it. onPageFinished
 * always reports that the load finished, and reports success only when the flag is clear.
 */
package app.content.core.feature.ui.webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Reports a page's errors as they come, and on finishing, that it finished and, without an error, that it loaded. */
public class CommentWebViewClient extends WebViewClient {
    public final WebLoadCallback callback;
    private boolean failed;

    public CommentWebViewClient(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Reset for each load, so an earlier page's failure does not mark the next page as failed.
        failed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors in sub-resources such as images are still reported to the callback, but they do
        // not mark the page as failed.
        if (request.isForMainFrame()) {
            failed = true;
        }
        if (callback != null) {
            callback.onReceivedError(request.getUrl().toString(), error.getErrorCode(),
                    String.valueOf(error.getDescription()));
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.onLoadFinished(url);
            // Example: a main-frame host lookup error followed by finishing gives only
            // onLoadFinished. A failed image followed by finishing gives onLoadFinished and then
            // onLoadSuccess.
            if (!failed) {
                callback.onLoadSuccess(url);
            }
        }
    }
}
