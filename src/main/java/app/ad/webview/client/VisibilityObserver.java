/*
 * Boolean observer that shows the activity's progress bar when
 * BuilderDecoder.TextHelpers.decodeBooleanValue returns true for the emitted value, and hides it
 * otherwise.
 */
package app.ad.webview.client;

import android.view.View;

import androidx.lifecycle.Observer;

import app.news.web.NewsWebActivity;
import app.util.text.BuilderDecoder;
import commentCount.util.Preconditions;
import swipeBackLayout.ByteDecoder;

public final class VisibilityObserver implements Observer<Boolean> {
    public final NewsWebActivity presenter;

    public VisibilityObserver(final NewsWebActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(final Boolean visible) {
        final NewsWebActivity presenter = this.presenter;
        Preconditions.checkNotNull(presenter, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 59));
        if (BuilderDecoder.TextHelpers.decodeBooleanValue(new byte[]{}, 198, visible)) {
            presenter.getBinding().progressBar.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE lets the surrounding layout reclaim the bar's space while
            // it is hidden.
            presenter.getBinding().progressBar.setVisibility(View.GONE);
        }
    }
}
