/*
 * Adapts the banner's o00o00o callback so that each call shows the TTAdDislike dialog given at
 * construction.
 */
package app.ad.nativebanner;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.vimedia.ad.nat.NativeBannerView;

public class CloseClickListener implements NativeBannerView.o00o00o {
    public final TTAdDislike dislikeDialog;

    public CloseClickListener(TTAdDislike dislike) {
        dislikeDialog = dislike;
    }

    @Override
    public void o00o00o() {
        dislikeDialog.showDislikeDialog();
    }
}
