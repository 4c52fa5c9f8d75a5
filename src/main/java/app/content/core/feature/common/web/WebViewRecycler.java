package app.content.core.feature.common.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Takes a content web view out of its page and frees it. */
public class WebViewRecycler {
    public static void detach(Context context, WebView webView) {
        if (webView != null && webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    public static void destroy(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
    }
}
