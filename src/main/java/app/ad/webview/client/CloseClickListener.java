/*
 * Click handler that closes the news web screen: it holds the activity passed at construction, and
 * on any click it runs the activity through Preconditions.checkNotNull and calls finish on it.
 */
package app.ad.webview.client;

import android.view.View;

import app.codec.base64.Base64Decoder;
import app.news.web.NewsWebActivity;
import commentCount.util.Preconditions;

public final class CloseClickListener implements View.OnClickListener {

    public final NewsWebActivity presenter;

    public CloseClickListener(final NewsWebActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(final View v) {
        final NewsWebActivity presenter = this.presenter;
        Preconditions.checkNotNull(presenter, Base64Decoder.decodeWithKey(new byte[]{}, 132));
        presenter.finish();
    }
}
