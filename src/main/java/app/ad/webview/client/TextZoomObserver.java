/*
 * Observer that applies the app-wide font scale to the text zoom of the activity's WebView
 * whenever the observed Choice changes. The emitted value itself is never read; only FontScale's
 * current state decides the zoom.
 */
package app.ad.webview.client;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.codec.base64.Base64Decoder;
import app.content.model.Choice;
import app.news.web.NewsWebActivity;
import androidx.lifecycle.Observer;
import app.text.scale.FontScale;
import commentCount.util.Preconditions;
import java.util.Objects;
import swipeBackLayout.ByteDecoder;

public final class TextZoomObserver implements Observer<Choice> {
    public final NewsWebActivity presenter;
    public TextZoomObserver(final NewsWebActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(final Choice zoomChoice) {
        final NewsWebActivity presenter = this.presenter;
        Preconditions.checkNotNull(presenter, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 212));
        final int scale = FontScale.getInstance().getScaleState();
        // Maps the scale state to a text zoom percentage: state 1 gives 120 and state 2 gives 140.
        // Any other value, including 0 or an unknown one, gives 100, the normal size.
        final int zoom;
        if (scale == 1) {
            zoom = 120;
        } else if (scale == 2) {
            zoom = 140;
        } else {
            zoom = 100;
        }
        final AdWebViewModel viewModel = presenter.getViewModel();
        final WebView webView = presenter.getBinding().webView;
        Preconditions.checkNotNullArg(webView, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 141));
        Objects.requireNonNull(viewModel);
        Preconditions.checkNotNull(webView, Base64Decoder.decodeWithKey(new byte[]{}, 26));
        final WebSettings webSettings = webView.getSettings();
        Preconditions.checkNotNullArg(webSettings, Base64Decoder.decodeWithKey(new byte[]{}, 225));
        // setTextZoom takes a percentage, so 140 renders page text at 1.4 times its normal size.
        webSettings.setTextZoom(zoom);
    }
}
