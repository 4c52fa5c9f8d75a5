/*
 * LiveData observer that mirrors an integer progress value onto the activity's progress bar,
 * checking each emitted value before it is used.
 */
package app.ad.webview.client;

import android.widget.ProgressBar;

import app.codec.base64.Base64Decoder;
import androidx.lifecycle.Observer;
import app.news.web.NewsWebActivity;
import commentCount.util.Preconditions;
import swipeBackLayout.ByteDecoder;

public final class ProgressObserver implements Observer<Integer> {

    public final NewsWebActivity presenter;

    public ProgressObserver(final NewsWebActivity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(final Integer progress) {
        final NewsWebActivity presenter = this.presenter;
        Preconditions.checkNotNull(presenter, Base64Decoder.decodeWithKey(new byte[]{}, 22));
        final ProgressBar progressBar = presenter.getBinding().progressBar;
        Preconditions.checkNotNullArg(progress, ByteDecoder.StringDecoder.decodeString(new byte[]{61, 73}, 84));
        // setProgress takes a primitive int, so the Integer is unboxed here; unboxing a null would
        // fail, which is why the check above comes first.
        progressBar.setProgress(progress.intValue());
    }
}
