/*
 * Configures a WebView through WebViewConfigurator, with cache and zoom switches kept as public
 * fields until apply.
 */
package app.core.webview;

import android.app.Activity;
import android.webkit.WebView;

import app.content.core.feature.common.web.WebViewConfigurator;

/** WebViewConfigurator under the names that the reply sheet sets. */
public class PresenterView extends WebViewConfigurator {
    public boolean enableCache = true;
    public boolean enableZoom = true;

    public PresenterView(Activity activity) {
        super(activity);
    }

    @Override
    public void apply(WebView webView) {
        // Copied just before the base's apply runs, so switches changed after construction still
        // count.
        cacheEnabled = enableCache;
        zoomEnabled = enableZoom;
        super.apply(webView);
    }
}
