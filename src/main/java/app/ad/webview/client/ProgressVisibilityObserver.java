/*
 * Boolean observer that shows or hides the content view of the activity's drawItem binding. The
 * decision goes through BuilderDecoder.TextHelpers.checkDecodedBoolean rather than reading the
 * Boolean directly.
 */
package app.ad.webview.client;

import android.view.View;

import androidx.lifecycle.Observer;

import app.news.web.NewsWebActivity;
import app.util.text.BuilderDecoder;
import commentCount.util.Preconditions;
import swipeBackLayout.ByteDecoder;

public final class ProgressVisibilityObserver implements Observer<Boolean> {
    public final NewsWebActivity presenter;

    public ProgressVisibilityObserver(final NewsWebActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(final Boolean visible) {
        final NewsWebActivity presenter = this.presenter;
        Preconditions.checkNotNull(presenter, ByteDecoder.StringDecoder.decodeString(new byte[]{}, 196));
        // A true result hides the content view with GONE, which also frees its layout space; a
        // false result makes it VISIBLE again.
        if (BuilderDecoder.TextHelpers.checkDecodedBoolean(new byte[]{-90, -46}, 207, visible)) {
            presenter.getBinding().drawItem.contentView.setVisibility(View.GONE);
        } else {
            presenter.getBinding().drawItem.contentView.setVisibility(View.VISIBLE);
        }
    }
}
