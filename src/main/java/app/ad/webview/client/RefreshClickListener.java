/*
 * Click handler whose clicks call goBackOrFinish on the stored activity after a
 * Preconditions.checkNotNull check, leaving the choice between stepping back and closing to the
 * activity.
 */
package app.ad.webview.client;

import android.view.View;

import app.news.web.NewsWebActivity;
import commentCount.util.Preconditions;
import swipeBackLayout.ByteDecoder;

public final class RefreshClickListener implements View.OnClickListener {
    public final NewsWebActivity presenter;

    public RefreshClickListener(final NewsWebActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(final View v) {
        final NewsWebActivity presenter = this.presenter;
        Preconditions.checkNotNull(presenter, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 145));
        presenter.goBackOrFinish();
    }
}
