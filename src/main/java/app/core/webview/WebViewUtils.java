package app.core.webview;

import android.content.Context;
import android.webkit.WebView;

import app.content.core.feature.common.web.WebViewRecycler;

/** WebViewRecycler under the names that the reply sheet calls. */
public class WebViewUtils extends WebViewRecycler {
    public static void release(Context context, WebView webView) {
        detach(context, webView);
    }
}
