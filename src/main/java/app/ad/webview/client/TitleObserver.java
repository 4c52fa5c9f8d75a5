/*
 * Observer that copies the page title into the activity's title view. A null title is skipped, so
 * the text already shown stays in place rather than being cleared.
 */
package app.ad.webview.client;

import androidx.lifecycle.Observer;

import app.news.web.NewsWebActivity;
import commentCount.util.Preconditions;
import swipeBackLayout.ByteDecoder;

public final class TitleObserver implements Observer<String> {
    public final NewsWebActivity presenter;
    public TitleObserver(final NewsWebActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(final String title) {
        final NewsWebActivity presenter = this.presenter;
        Preconditions.checkNotNull(presenter, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 46));
        if (title != null) {
            presenter.getBinding().titleView.setText(title);
        }
    }
}
