/*
 * Handles a click on the dislike detail page. When the presenter's holder has a host, it runs that
 * host's listener, if one is set, and then dismisses the presenter's state. Without a holder or a
 * host the click does nothing.
 */
package app.dislike.dialog;

import android.view.View;

import com.bytedance.sdk.dp.core.view.dislike.DPDislikeRelativeLayout;

public class DislikeClickListener implements View.OnClickListener {
    public final DislikeDetailPresenter page;

    public DislikeClickListener(DislikeDetailPresenter page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        DislikeDetailPresenter presenter = this.page;
        DislikeDialog2.HostHolder holder = presenter.info;
        if (holder != null) {
            DislikeDialog2.DislikeHost host = holder.host;
            if (host != null) {
                // The host must be a DislikePopupManager.ClickHost, or this cast throws.
                DPDislikeRelativeLayout.o00o00o listener = ((DislikePopupManager.ClickHost) host).listener;
                if (listener != null) {
                    listener.a();
                }
                presenter.state.dismiss();
            }
        }
    }
}
