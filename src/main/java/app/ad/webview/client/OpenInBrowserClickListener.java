/*
 * Click handler that loads a page again in the activity's own WebView through its AdWebViewModel,
 * preferring the view model's last known URL.
 */
package app.ad.webview.client;

import android.view.View;
import android.webkit.WebView;

import app.codec.base64.Base64Decoder;
import app.news.web.NewsWebActivity;
import commentCount.util.Preconditions;
import swipeBackLayout.ByteDecoder;

public final class OpenInBrowserClickListener implements View.OnClickListener {

    public final NewsWebActivity presenter;

    public OpenInBrowserClickListener(final NewsWebActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(final View v) {
        final NewsWebActivity presenter = this.presenter;
        Preconditions.checkNotNull(presenter, Base64Decoder.decodeWithKey(new byte[]{}, 169));
        final AdWebViewModel viewModel = presenter.getViewModel();
        final WebView webView = presenter.getBinding().webView;
        Preconditions.checkNotNullArg(webView, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 208));
        final String currentUrl = presenter.getViewModel().currentUrl;
        // Falls back to the activity's url field when the view model has no currentUrl yet; for
        // example, a null currentUrl with presenter.url set loads presenter.url.
        final String url = currentUrl == null ? presenter.url : currentUrl;
        viewModel.loadUrl(webView, url);
    }
}
