/*
 * Holds two switches for a content web view, zoom and cache. apply writes them, together with
 * fixed script and DOM storage settings, into a WebView's settings. Set the switches before
 * calling apply, because later changes reach no view until apply runs again.
 */
package app.content.core.feature.common.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Settings of a content web view: script and storage on, zoom and cache as set before apply. */
public class WebViewConfigurator {
    public final Activity activity;
    public boolean zoomEnabled = true;
    public boolean cacheEnabled = true;

    public WebViewConfigurator(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void apply(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(zoomEnabled);
        settings.setBuiltInZoomControls(zoomEnabled);
        // With the cache off, the view loads from the network and ignores its cache. With it on,
        // the normal cache rules apply.
        settings.setCacheMode(cacheEnabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }
}
